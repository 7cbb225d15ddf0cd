/*
 * Holds the term and the user id that together pick out one student's course selections in one
 * academic year and semester, as a plain bean with setters.
 */
package com.talvirio.cu.edu.choicecourse.manage.dto;

/**
 * 学生选课结果查询条件
 */
public class AdjustStudentChoiceQueryDto {

	private Integer academicYear;

	private String semesterCode;

	private String userId;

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
}
