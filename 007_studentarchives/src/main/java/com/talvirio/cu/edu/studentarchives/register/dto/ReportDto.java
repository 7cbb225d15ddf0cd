/*
 * Carries one report or cancel-report request: a combined academic-year-and-semester string, user
 * ids, a report status and a remark, all stored without checks.
 */
package com.talvirio.cu.edu.studentarchives.register.dto;

import java.util.List;

/**
 * 报到或撤销报到: 学年学期(2026_1)与学生
 */
public class ReportDto {

	private String academicYearSemester;

	/**
	 * The list reference passed in is kept as is; a null list and an empty list are both accepted
	 * here.
	 */
	private List<String> userIds;

	private Integer reportStatus;

	private String remark;

	public String getAcademicYearSemester() {
		return academicYearSemester;
	}

	public void setAcademicYearSemester(String academicYearSemester) {
		this.academicYearSemester = academicYearSemester;
	}

	public List<String> getUserIds() {
		return userIds;
	}

	public void setUserIds(List<String> userIds) {
		this.userIds = userIds;
	}

	public Integer getReportStatus() {
		return reportStatus;
	}

	public void setReportStatus(Integer reportStatus) {
		this.reportStatus = reportStatus;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
