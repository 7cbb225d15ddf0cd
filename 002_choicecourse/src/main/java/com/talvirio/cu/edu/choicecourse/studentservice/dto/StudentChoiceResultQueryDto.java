/*
 * Filter bean for a student's choice results and timetable, keyed by year, semester and user plus
 * a publish status; accessors do no checking.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dto;

/**
 * 学生选课结果、课表的查询条件
 */
public class StudentChoiceResultQueryDto {

	private Integer academicYear;

	private String semesterCode;

	private String userId;

	/**
	 * Integer publishStatus stays null when unset, which differs from any numeric status, so
	 * compare it with equals.
	 */
	private Integer publishStatus;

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

	public Integer getPublishStatus() {
		return publishStatus;
	}

	public void setPublishStatus(Integer publishStatus) {
		this.publishStatus = publishStatus;
	}
}
