/*
 * Holds filter values for a status-registration query: term, school and archives status codes,
 * grade, major, a single and a listed user id, a student id, department ids, and isDeleted and
 * isEnabled values. Every field is a nullable wrapper or reference kept exactly as set, so no
 * default applies to a field left unset.
 */
package com.talvirio.cu.edu.studentarchives.student.dto;

import java.util.List;

/**
 * 学籍注册的查询条件
 */
public class QueryArchivesRegisterDto {

	private Integer academicYear;

	private String semesterCode;

	private String schoolStatusCode;

	private String archievesStatusCode;

	private Integer grade;

	private String majorId;

	/**
	 * Held apart from userIds; setting one leaves the other unchanged.
	 */
	private String userId;

	private String studentId;

	/**
	 * The getter returns the stored list itself, so changes made through it alter this filter.
	 */
	private List<String> userIds;

	private List<String> departmentIdList;

	/**
	 * Integers rather than Booleans, so isDeleted and isEnabled each accept any integer or null,
	 * and null differs from 0.
	 */
	private Integer isDeleted;

	private Integer isEnabled;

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

	public String getSchoolStatusCode() {
		return schoolStatusCode;
	}

	public void setSchoolStatusCode(String schoolStatusCode) {
		this.schoolStatusCode = schoolStatusCode;
	}

	public String getArchievesStatusCode() {
		return archievesStatusCode;
	}

	public void setArchievesStatusCode(String archievesStatusCode) {
		this.archievesStatusCode = archievesStatusCode;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

	public List<String> getUserIds() {
		return userIds;
	}

	public void setUserIds(List<String> userIds) {
		this.userIds = userIds;
	}

	public List<String> getDepartmentIdList() {
		return departmentIdList;
	}

	public void setDepartmentIdList(List<String> departmentIdList) {
		this.departmentIdList = departmentIdList;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}

	public Integer getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(Integer isEnabled) {
		this.isEnabled = isEnabled;
	}
}
