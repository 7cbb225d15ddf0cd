/*
 * Read-only entity with one row per student register term, carrying student identity, class,
 * major, department, training level and campus. Class, major and department come from the
 * student-class fragment of TeachingChoiceStudent. That fragment must define the aliases ci, m and
 * d and supply its own spaces around it. A register whose student row is missing is dropped by the
 * inner join.
 */
package com.talvirio.po.cu.edu.choicecourse;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 选课学生的主信息(只读)
 * 视图: 学生各学年学期的学籍注册 ⨝ 学生 ⨝ 班级 ⨝ 专业 ⟕ 院系 ⟕ 班级的校区
 */
@Entity
@Immutable
@Subselect("select ar.archives_register_id, ar.academic_year, ar.semester_code, ar.user_id, st.student_no, "
		+ "st.student_name, st.sex_code, ci.grade, m.department_id, d.department_name, ci.major_id, m.major_name, "
		+ "ci.class_id, ci.class_name, m.training_level_code, ci.campus_id, cp.campus_name, ar.school_status_code, "
		+ "ar.archieves_status_code from STU_ARCHIVES_REGISTER ar join STU_STUDENT st on st.user_id = ar.user_id"
		+ TeachingChoiceStudent.STUDENT_CLASS
		+ "left join UDF_CAMPUS cp on cp.campus_id = ci.campus_id")
@Synchronize({ "STU_ARCHIVES_REGISTER", "STU_STUDENT", "STU_CLASS_INFO", "UDF_MAJOR", "UDF_DEPARTMENT", "UDF_CAMPUS" })
public class StudentChoiceMainInfo {

	@Id
	private String archivesRegisterId;

	private Integer academicYear;

	private String semesterCode;

	private String userId;

	private String studentNo;

	private String studentName;

	private String sexCode;

	// Grade of the class, not of the student.
	private Integer grade;

	private String departmentId;

	private String departmentName;

	private String majorId;

	private String majorName;

	private String classId;

	private String className;

	// Taken from the major, not from the class.
	private String trainingLevelCode;

	// Campus of the class. campusName is null when the campus row is missing, since that join is a
	// left join.
	private String campusId;

	private String campusName;

	// Raw codes from the register row. They skip the coalesce to an empty string that
	// StudentChoiceRound applies, so they can be null here.
	private String schoolStatusCode;

	private String archievesStatusCode;

	public String getArchivesRegisterId() {
		return archivesRegisterId;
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

	public String getTrainingLevelCode() {
		return trainingLevelCode;
	}

	public String getCampusId() {
		return campusId;
	}

	public String getCampusName() {
		return campusName;
	}

	public String getSchoolStatusCode() {
		return schoolStatusCode;
	}

	public String getArchievesStatusCode() {
		return archievesStatusCode;
	}
}
