/*
 * Read-only registration roster with one row per STU_ARCHIVES_REGISTER row that has a matching
 * student, class and major. Each row adds names and that semester's registration and report
 * status. The register and report tables are left-joined on user, year and semester, so students
 * with no record still appear. @Synchronize lists all seven tables, so Hibernate flushes pending
 * changes to any of them before querying.
 */
package com.talvirio.po.cu.edu.studentarchives;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 学期注册名册(只读): 学籍注册 ⨝ 学生 ⨝ 班级, 带该学期的注册与报到;
 * 没有注册记录的为未注册(0)、非强制(0), 没有报到记录的为未处理(0)
 */
@Entity
@Immutable
@Subselect("select ar.archives_register_id, ar.user_id, ar.academic_year, ar.semester_code, c.grade, d.department_id, d.department_name, "
		+ "m.major_id, m.major_name, c.class_id, c.class_name, m.training_level_code, s.current_status_code, s.sex_code, s.student_no, "
		+ "s.student_name, ar.archieves_status_code, coalesce(r.register_status, 0) as register_status, "
		+ "coalesce(r.is_forced, 0) as is_forced, coalesce(p.report_status, 0) as report_status, r.remark "
		+ "from STU_ARCHIVES_REGISTER ar "
		+ "join STU_STUDENT s on s.user_id = ar.user_id "
		+ "join STU_CLASS_INFO c on c.class_id = ar.class_id "
		+ "join UDF_MAJOR m on m.major_id = c.major_id "
		+ "left join UDF_DEPARTMENT d on d.department_id = m.department_id "
		+ "left join STU_REGISTER r on r.user_id = ar.user_id and r.academic_year = ar.academic_year and r.semester_code = ar.semester_code "
		+ "left join STU_REPORT p on p.user_id = ar.user_id and p.academic_year = ar.academic_year and p.semester_code = ar.semester_code")
@Synchronize({ "STU_ARCHIVES_REGISTER", "STU_STUDENT", "STU_CLASS_INFO", "UDF_MAJOR", "UDF_DEPARTMENT", "STU_REGISTER", "STU_REPORT" })
public class StudentRegister {

	// The key is the archives register id, so a row stands for a student's semester, not for a
	// STU_REGISTER record.
	@Id
	private String archivesRegisterId;

	private String userId;

	private Integer academicYear;

	private String semesterCode;

	private Integer grade;

	// Null, together with departmentName, when the major has no department, since that join is a
	// left join.
	private String departmentId;

	private String departmentName;

	private String majorId;

	private String majorName;

	private String classId;

	private String className;

	private String trainingLevelCode;

	// Taken from STU_STUDENT, which is joined on user only, so every semester's row shows the
	// student's present status rather than the status at that semester.
	private String currentStatusCode;

	private String sexCode;

	private String studentNo;

	private String studentName;

	private String archievesStatusCode;

	// Coalesced to 0 when the record is missing. A student with no STU_REGISTER row for the
	// semester gets registerStatus 0 and isForced 0, and reportStatus is 0 when STU_REPORT has no
	// row. For example, a student in 2026 semester 1 who has reported but not registered shows 0,
	// 0 and the stored report status.
	private Integer registerStatus;

	private Integer isForced;

	private Integer reportStatus;

	// Comes from STU_REGISTER, not the archives register, so it is null when no registration
	// record exists.
	private String remark;

	public String getArchivesRegisterId() {
		return archivesRegisterId;
	}

	public String getUserId() {
		return userId;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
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

	public String getCurrentStatusCode() {
		return currentStatusCode;
	}

	public String getSexCode() {
		return sexCode;
	}

	public String getStudentNo() {
		return studentNo;
	}

	public String getStudentName() {
		return studentName;
	}

	public String getArchievesStatusCode() {
		return archievesStatusCode;
	}

	public Integer getRegisterStatus() {
		return registerStatus;
	}

	public Integer getIsForced() {
		return isForced;
	}

	public Integer getReportStatus() {
		return reportStatus;
	}

	public String getRemark() {
		return remark;
	}
}
