/*
 * Carries one student row for the course-selection adjustment list. A row holds the term, the
 * student's identity, sex code and name, grade, department, major and class. It also holds a
 * second academic year and semester pair, and a registration status kept as a display name. It is
 * a plain bean, filled field by field through setters.
 */
package com.talvirio.cu.edu.choicecourse.manage.dto;

import com.talvirio.component.annotation.Dictionary;

/**
 * 调整选课的学生列表项; registerStatus 为注册状态的名称
 */
public class AdjustSelectStudentListDto {

	private Integer academicYear;

	private String semesterCode;

	private String userId;

	private String studentNo;

	private String studentName;

	@Dictionary(code = "GB/T 2261.1-2003", targetField = "sexName")
	private String sexCode;

	private String sexName;

	private Integer grade;

	private String departmentName;

	/**
	 * Major and class are held both as ids and as names, while the department is held only by
	 * name.
	 */
	private String majorId;

	private String majorName;

	private String classId;

	private String className;

	/**
	 * reAcademicYear and reSemesterCode form a second term pair next to academicYear and
	 * semesterCode; this class ties no rule between the two pairs.
	 */
	private Integer reAcademicYear;

	private String reSemesterCode;

	private String registerStatus;

	public Integer getAcademicYear() {
		return academicYear;
	}

	public void setAcademicYear(Integer academicYear) {
		this.academicYear = academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public void setSemesterCode(String semesterCode) {
		this.semesterCode = semesterCode;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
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

	public String getSexName() {
		return sexName;
	}

	public void setSexName(String sexName) {
		this.sexName = sexName;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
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

	public Integer getReAcademicYear() {
		return reAcademicYear;
	}

	public void setReAcademicYear(Integer reAcademicYear) {
		this.reAcademicYear = reAcademicYear;
	}

	public String getReSemesterCode() {
		return reSemesterCode;
	}

	public void setReSemesterCode(String reSemesterCode) {
		this.reSemesterCode = reSemesterCode;
	}

	public String getRegisterStatus() {
		return registerStatus;
	}

	public void setRegisterStatus(String registerStatus) {
		this.registerStatus = registerStatus;
	}
}
