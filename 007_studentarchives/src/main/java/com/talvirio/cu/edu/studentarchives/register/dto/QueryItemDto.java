/*
 * Carries a user id, an academic year and a semester code as three nullable fields; the accessors
 * store and return values unchanged, so nothing here checks that they are set or agree with each
 * other.
 */
package com.talvirio.cu.edu.studentarchives.register.dto;

/**
 * 某学生某学期的注册或报到
 */
public class QueryItemDto {

	private String userId;

	private Integer academicYear;

	private String semesterCode;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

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
}
