/*
 * Read-only Hibernate view of each student enrolment record for an academic year and semester. It
 * is widened with the student's name and sex, the class's grade, major and department, and that
 * term's registration row. Rows come only from the @Subselect query, and @Immutable keeps
 * Hibernate from writing them back. @Synchronize makes Hibernate flush pending changes to the
 * listed tables before it queries this view.
 */
package com.talvirio.po.cu.edu.choicecourse;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 调整选课的学生(只读)
 * 视图: 学生各学年学期的学籍注册 ⨝ 学生 ⨝ 班级 ⨝ 专业 ⟕ 院系 ⟕ 该学期的注册(re 为注册的学年学期, registerStatus 为其状态)
 */
@Entity
@Immutable
@Subselect("select ar.archives_register_id, ar.academic_year, ar.semester_code, ar.user_id, st.student_no, "
		+ "st.student_name, st.sex_code, ci.grade, m.department_id, d.department_name, ci.major_id, m.major_name, "
		+ "ci.class_id, ci.class_name, rg.academic_year as re_academic_year, rg.semester_code as re_semester_code, "
		+ "cast(rg.register_status as varchar) as register_status from STU_ARCHIVES_REGISTER ar join STU_STUDENT "
		+ "st on st.user_id = ar.user_id"
		+ TeachingChoiceStudent.STUDENT_CLASS
		+ "left join STU_REGISTER rg on rg.user_id = ar.user_id and rg.academic_year = ar.academic_year and "
		+ "rg.semester_code = ar.semester_code")
@Synchronize({ "STU_ARCHIVES_REGISTER", "STU_STUDENT", "STU_CLASS_INFO", "UDF_MAJOR", "UDF_DEPARTMENT", "STU_REGISTER" })
public class AdjustSelectStudent {

	// Keyed by the enrolment record id, as every row starts from a STU_ARCHIVES_REGISTER record.
	@Id
	private String archivesRegisterId;

	private Integer academicYear;

	private String semesterCode;

	private String userId;

	private String studentNo;

	private String studentName;

	private String sexCode;

	// Read from the alias ci, which TeachingChoiceStudent.STUDENT_CLASS must define along with m
	// and d for the major and department fields. The fragment is concatenated with no spaces
	// around it, so it must begin and end with one.
	private Integer grade;

	private String departmentId;

	private String departmentName;

	private String majorId;

	private String majorName;

	private String classId;

	private String className;

	// Null, together with reSemesterCode and registerStatus, when the student has no STU_REGISTER
	// row for the enrolment's year and semester, because that join is a left join.
	private Integer reAcademicYear;

	private String reSemesterCode;

	// Cast to varchar in the query so it maps to this String; compare it as text, not as a number.
	private String registerStatus;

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

	public Integer getReAcademicYear() {
		return reAcademicYear;
	}

	public String getReSemesterCode() {
		return reSemesterCode;
	}

	public String getRegisterStatus() {
		return registerStatus;
	}
}
