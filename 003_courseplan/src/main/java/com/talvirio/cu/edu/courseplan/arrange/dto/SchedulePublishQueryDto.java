/*
 * Query filter over publish states. It has the year, semester and status fields of
 * SchedulePublishDto but no timeSettingsId. Every field is a boxed type and stays null until set.
 */
package com.talvirio.cu.edu.courseplan.arrange.dto;

public class SchedulePublishQueryDto {

	private Integer academicYear;

	private String semesterCode;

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

	public Integer getPublishStatus() {
		return publishStatus;
	}

	public void setPublishStatus(Integer publishStatus) {
		this.publishStatus = publishStatus;
	}
}
