/*
 * Filter bean selecting one student's main info by year, semester and user id; values are stored
 * and returned as given, null included.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dto;

/**
 * 选课学生主信息的查询条件
 */
public class StudentChoiceMainInfoQueryDto {

	/**
	 * An unset year is null, not 0.
	 */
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
