/*
 * Read-only entity joining each graduate row to its STU_STUDENT record and, when there is one, the
 * student's class, for listing graduates with identity data. Graduates without a student record
 * drop out, since that join is inner. A missing class only leaves the class fields null. Year,
 * grade, department, major, review and totals come from the graduate row. Class, number, name,
 * sex, level and current status come from the student table and reflect the student's present
 * record.
 */
package com.talvirio.po.cu.edu.graduation;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 毕业生及其学生档案(只读)
 * 视图: 毕业生表(装载时的年级、院系与专业) ⨝ 007 的学生 ⟕ 班级
 */
@Entity
@Immutable
@Subselect("select g.graduate_student_id, g.user_id, g.graduate_year, g.graduate_date, g.grade, g.department_id, "
		+ "g.department_name, g.major_id, g.major_name, s.class_id, c.class_name, s.student_no, s.student_name, "
		+ "s.sex_code, s.training_level_code, s.current_status_code, g.graduate_type, g.postpone_years, "
		+ "g.audit_results, g.reject_reason, g.graduate_status, g.credit_require_total, g.credit_got_total, "
		+ "g.course_require_total, g.course_finish_total, g.diploma_no from GRAD_GRADUATE_STUDENT g join STU_STUDENT "
		+ "s on s.user_id = g.user_id left join STU_CLASS_INFO c on c.class_id = s.class_id")
@Synchronize({ "GRAD_GRADUATE_STUDENT", "STU_STUDENT", "STU_CLASS_INFO" })
public class GraduateStudentInfo {

	// Id of the graduate row; userId is the student key.
	@Id
	private String graduateStudentId;

	private String userId;

	private Integer graduateYear;

	@Temporal(TemporalType.DATE)
	private Date graduateDate;

	// Taken from the graduate row, so it may differ from the grade of the class named in
	// className.
	private Integer grade;

	private String departmentId;

	private String departmentName;

	private String majorId;

	private String majorName;

	// The student's current class from STU_STUDENT, not a class stored on the graduate row.
	private String classId;

	// Null when the class id matches no class.
	private String className;

	private String studentNo;

	private String studentName;

	private String sexCode;

	private String trainingLevelCode;

	// Status code from the student table. The graduate row's own stored old codes are not selected
	// here.
	private String currentStatusCode;

	private Integer graduateType;

	private Integer postponeYears;

	private Integer auditResults;

	private Integer rejectReason;

	// The graduate row's status, with the same codes the rate view counts: 1 graduated, 2
	// completed, 0 unprocessed.
	private Integer graduateStatus;

	// Stored totals copied from the graduate row, not computed by this view.
	private Double creditRequireTotal;

	private Double creditGotTotal;

	private Integer courseRequireTotal;

	private Integer courseFinishTotal;

	// Taken from the graduate row. Its operator ids and times are not selected, so this entity
	// cannot show who handled a step.
	private String diplomaNo;

	public String getGraduateStudentId() {
		return graduateStudentId;
	}

	public void setGraduateStudentId(String graduateStudentId) {
		this.graduateStudentId = graduateStudentId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getGraduateYear() {
		return graduateYear;
	}

	public void setGraduateYear(Integer graduateYear) {
		this.graduateYear = graduateYear;
	}

	public Date getGraduateDate() {
		return graduateDate;
	}

	public void setGraduateDate(Date graduateDate) {
		this.graduateDate = graduateDate;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getMajorName() {
		return majorName;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getStudentNo() {
		return studentNo;
	}

	public void setStudentNo(String studentNo) {
		this.studentNo = studentNo;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public String getSexCode() {
		return sexCode;
	}

	public void setSexCode(String sexCode) {
		this.sexCode = sexCode;
	}

	public String getTrainingLevelCode() {
		return trainingLevelCode;
	}

	public void setTrainingLevelCode(String trainingLevelCode) {
		this.trainingLevelCode = trainingLevelCode;
	}

	public String getCurrentStatusCode() {
		return currentStatusCode;
	}

	public void setCurrentStatusCode(String currentStatusCode) {
		this.currentStatusCode = currentStatusCode;
	}

	public Integer getGraduateType() {
		return graduateType;
	}

	public void setGraduateType(Integer graduateType) {
		this.graduateType = graduateType;
	}

	public Integer getPostponeYears() {
		return postponeYears;
	}

	public void setPostponeYears(Integer postponeYears) {
		this.postponeYears = postponeYears;
	}

	public Integer getAuditResults() {
		return auditResults;
	}

	public void setAuditResults(Integer auditResults) {
		this.auditResults = auditResults;
	}

	public Integer getRejectReason() {
		return rejectReason;
	}

	public void setRejectReason(Integer rejectReason) {
		this.rejectReason = rejectReason;
	}

	public Integer getGraduateStatus() {
		return graduateStatus;
	}

	public void setGraduateStatus(Integer graduateStatus) {
		this.graduateStatus = graduateStatus;
	}

	public Double getCreditRequireTotal() {
		return creditRequireTotal;
	}

	public void setCreditRequireTotal(Double creditRequireTotal) {
		this.creditRequireTotal = creditRequireTotal;
	}

	public Double getCreditGotTotal() {
		return creditGotTotal;
	}

	public void setCreditGotTotal(Double creditGotTotal) {
		this.creditGotTotal = creditGotTotal;
	}

	public Integer getCourseRequireTotal() {
		return courseRequireTotal;
	}

	public void setCourseRequireTotal(Integer courseRequireTotal) {
		this.courseRequireTotal = courseRequireTotal;
	}

	public Integer getCourseFinishTotal() {
		return courseFinishTotal;
	}

	public void setCourseFinishTotal(Integer courseFinishTotal) {
		this.courseFinishTotal = courseFinishTotal;
	}

	public String getDiplomaNo() {
		return diplomaNo;
	}

	public void setDiplomaNo(String diplomaNo) {
		this.diplomaNo = diplomaNo;
	}
}
