/*
 * Read-only entity over the choice log: each CHOICE_LOG row is joined to its student and gains
 * class, major, department, round, teaching class, course and operator name. The class is taken
 * from the student's register entry for the log's year and semester, falling back to the student's
 * current class, so where a register row exists the log shows the class of that term. Every join
 * after the student is a left join, so a log whose round, task, course or operator is missing
 * still appears with those fields null. A log whose user has no student row is dropped.
 */
package com.talvirio.po.cu.edu.choicecourse;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 选课日志(只读)
 * 视图: 选课日志 ⨝ 学生 ⟕ 该学期的班级(没有时取学生的班级)、专业、院系 ⟕ 轮次 ⟕ 教学班、课程 ⟕ 操作人(userName)
 */
@Entity
@Immutable
@Subselect("select g.choice_log_id, g.academic_year, g.semester_code, g.user_id, st.student_no, st.student_name, "
		+ "st.sex_code, ci.grade, m.department_id, d.department_name, ci.major_id, m.major_name, ci.class_id, "
		+ "ci.class_name, g.round_id, r.round_name, c.course_no, c.name as course_name, k.teaching_class_no, "
		+ "g.choice_status, g.choice_way, g.choice_ip, u.user_name, g.create_time from CHOICE_LOG g join "
		+ "STU_STUDENT st on st.user_id = g.user_id left join STU_ARCHIVES_REGISTER ar on ar.user_id = g.user_id "
		+ "and ar.academic_year = g.academic_year and ar.semester_code = g.semester_code left join STU_CLASS_INFO "
		+ "ci on ci.class_id = coalesce(ar.class_id, st.class_id) left join UDF_MAJOR m on m.major_id = "
		+ "ci.major_id left join UDF_DEPARTMENT d on d.department_id = m.department_id left join CHOICE_ROUND r on "
		+ "r.round_id = g.round_id left join CP_THEORETICAL_TASK k on k.id = g.theoretical_task_id left join "
		+ "TRAIN_COURSE c on c.course_id = k.course_id left join UDF_USER u on u.user_id = g.create_user_id")
@Synchronize({ "CHOICE_LOG", "STU_STUDENT", "STU_ARCHIVES_REGISTER", "STU_CLASS_INFO", "UDF_MAJOR", "UDF_DEPARTMENT", "CHOICE_ROUND", "CP_THEORETICAL_TASK", "TRAIN_COURSE", "UDF_USER" })
public class ChoiceResultLog {

	@Id
	private String choiceLogId;

	private Integer academicYear;

	private String semesterCode;

	private String userId;

	private String studentNo;

	private String studentName;

	private String sexCode;

	// Grade comes from the resolved class, not from the student row, so it is null when no class
	// matches.
	private Integer grade;

	private String departmentId;

	private String departmentName;

	private String majorId;

	private String majorName;

	private String classId;

	private String className;

	// Round id is read from the log itself; roundName is null when the round row does not exist.
	private String roundId;

	private String roundName;

	// Course number and name are reached through the teaching task, so they are null whenever the
	// task row is missing, even if the log holds a task id.
	private String courseNo;

	private String courseName;

	private String teachingClassNo;

	private Integer choiceStatus;

	private Integer choiceWay;

	private String choiceIp;

	// Name of the user in create_user_id, that is whoever wrote the log entry, which need not be
	// the student.
	private String userName;

	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	public String getChoiceLogId() {
		return choiceLogId;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public String getUserId() {
		return userId;
	}

	public String getStudentNo() {
		return studentNo;
	}

	public String getStudentName() {
		return studentName;
	}

	public String getSexCode() {
		return sexCode;
	}

	public Integer getGrade() {
		return grade;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public String getMajorId() {
		return majorId;
	}

	public String getMajorName() {
		return majorName;
	}

	public String getClassId() {
		return classId;
	}

	public String getClassName() {
		return className;
	}

	public String getRoundId() {
		return roundId;
	}

	public String getRoundName() {
		return roundName;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public String getCourseName() {
		return courseName;
	}

	public String getTeachingClassNo() {
		return teachingClassNo;
	}

	public Integer getChoiceStatus() {
		return choiceStatus;
	}

	public Integer getChoiceWay() {
		return choiceWay;
	}

	public String getChoiceIp() {
		return choiceIp;
	}

	public String getUserName() {
		return userName;
	}

	public Date getCreateTime() {
		return createTime;
	}
}
