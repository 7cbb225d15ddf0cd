/*
 * Read-only entity listing students per register term, each paired with every choice major that
 * covers the grade and major of the student's class in that term. Rows start from
 * STU_ARCHIVES_REGISTER, so a student appears once per registered term, or once per matching
 * choice major when several exist. The student-class fragment from TeachingChoiceStudent is
 * spliced between the student join and the register join. It has to define the aliases ci, m and d
 * used in the select list, and it must carry its own leading and trailing spaces.
 */
package com.talvirio.po.cu.edu.choicecourse;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 参选年级专业的学生(只读)
 * 视图: 学生各学年学期的学籍注册(re 为其学年学期) ⨝ 学生 ⨝ 班级 ⨝ 专业 ⟕ 院系 ⟕ 该学期的注册 ⟕ 同学年学期参与轮次的其年级专业;
 * userNum 为学生在该参选年级专业中不能选课的记录数
 */
@Entity
@Immutable
@Subselect("select ar.archives_register_id || '_' || coalesce(cm.choice_major_id, '') as id, cm.round_id, "
		+ "cm.choice_major_id, cast((select count(*) from CHOICE_BANNED_STUDENT b where b.choice_major_id = "
		+ "cm.choice_major_id and b.user_id = ar.user_id) as int) as user_num, ar.academic_year as "
		+ "re_academic_year, ar.semester_code as re_semester_code, rg.register_status, ar.school_status_code as "
		+ "school_status, ar.archieves_status_code as archieves_status, st.user_id, st.student_no, "
		+ "st.student_name, st.sex_code, ci.grade, ci.major_id, m.major_name, m.department_id, d.department_name, "
		+ "ci.class_id, ci.class_name from STU_ARCHIVES_REGISTER ar join STU_STUDENT st on st.user_id = ar.user_id"
		+ TeachingChoiceStudent.STUDENT_CLASS
		+ "left join STU_REGISTER rg on rg.user_id = ar.user_id and rg.academic_year = ar.academic_year and "
		+ "rg.semester_code = ar.semester_code left join CHOICE_MAJOR cm on cm.grade = ci.grade and cm.major_id = "
		+ "ci.major_id and cm.academic_year = ar.academic_year and cm.semester_code = ar.semester_code")
@Synchronize({ "STU_ARCHIVES_REGISTER", "STU_STUDENT", "STU_CLASS_INFO", "UDF_MAJOR", "UDF_DEPARTMENT", "STU_REGISTER", "CHOICE_MAJOR", "CHOICE_BANNED_STUDENT" })
public class ChoiceStudent {

	// Register id joined with the choice major id, or with an empty string. A term with no choice
	// major still gets a distinct key, ending in an underscore.
	@Id
	private String id;

	private String roundId;

	private String choiceMajorId;

	// Banned-student rows for this user in this choice major. It is 0 when the student's
	// grade-major takes part in no round, since a null choice_major_id matches nothing.
	private Integer userNum;

	private Integer reAcademicYear;

	private String reSemesterCode;

	// Raw status from STU_REGISTER for the same term. It is null when the student has no register
	// row, unlike StudentChoiceRound, which turns that case into 0.
	private Integer registerStatus;

	private String schoolStatus;

	private String archievesStatus;

	private String userId;

	private String studentNo;

	private String studentName;

	private String sexCode;

	private Integer grade;

	private String majorId;

	private String majorName;

	private String departmentId;

	private String departmentName;

	private String classId;

	private String className;

	public String getId() {
		return id;
	}

	public String getRoundId() {
		return roundId;
	}

	public String getChoiceMajorId() {
		return choiceMajorId;
	}

	public Integer getUserNum() {
		return userNum;
	}

	public Integer getReAcademicYear() {
		return reAcademicYear;
	}

	public String getReSemesterCode() {
		return reSemesterCode;
	}

	public Integer getRegisterStatus() {
		return registerStatus;
	}

	public String getSchoolStatus() {
		return schoolStatus;
	}

	public String getArchievesStatus() {
		return archievesStatus;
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

	public String getMajorId() {
		return majorId;
	}

	public String getMajorName() {
		return majorName;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public String getClassId() {
		return classId;
	}

	public String getClassName() {
		return className;
	}
}
