/*
 * Filter bean for a student's choice details, keyed by year, semester, user and round, with plain
 * accessors and no checks.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dto;

/**
 * 学生选课明细的查询条件
 */
public class StudentChoiceDetailQueryDto {

	private Integer academicYear;

	private String semesterCode;

	private String userId;

	/**
	 * roundId is a String like the user id; when left unset it stays null, and getRoundId returns
	 * it as is.
	 */
	private String roundId;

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

	public String getRoundId() {
		return roundId;
	}

	public void setRoundId(String roundId) {
		this.roundId = roundId;
	}
}
