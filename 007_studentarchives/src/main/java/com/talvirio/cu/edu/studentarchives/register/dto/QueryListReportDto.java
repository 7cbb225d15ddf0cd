/*
 * Holds filter values for a report-record lookup: academic year, semester code, a numeric report
 * status and a list of user ids, each nullable and stored as given.
 */
package com.talvirio.cu.edu.studentarchives.register.dto;

import java.util.List;

/**
 * 报到记录的查询条件
 */
public class QueryListReportDto {

	private Integer academicYear;

	private String semesterCode;

	private Integer reportStatus;

	/**
	 * The setter keeps the caller's list reference and the getter hands that same reference back,
	 * so later changes to the list show through this object.
	 */
	private List<String> userIds;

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

	public Integer getReportStatus() {
		return reportStatus;
	}

	public void setReportStatus(Integer reportStatus) {
		this.reportStatus = reportStatus;
	}

	public List<String> getUserIds() {
		return userIds;
	}

	public void setUserIds(List<String> userIds) {
		this.userIds = userIds;
	}
}
