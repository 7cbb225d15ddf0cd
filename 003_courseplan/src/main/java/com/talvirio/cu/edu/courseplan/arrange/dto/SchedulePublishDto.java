/*
 * Bean holding one term's schedule publish state, keyed by timeSettingsId, academicYear and
 * semesterCode. It has plain getters and setters with no checks.
 */
package com.talvirio.cu.edu.courseplan.arrange.dto;

/**
 * 学期课表发布状态
 */
public class SchedulePublishDto {

	private String timeSettingsId;

	private Integer academicYear;

	private String semesterCode;

	/**
	 * Boxed Integer, so null means the status was never set, which is different from any numeric
	 * status.
	 */
	private Integer publishStatus;

	public String getTimeSettingsId() {
		return timeSettingsId;
	}

	public void setTimeSettingsId(String timeSettingsId) {
		this.timeSettingsId = timeSettingsId;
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

	public Integer getPublishStatus() {
		return publishStatus;
	}

	public void setPublishStatus(Integer publishStatus) {
		this.publishStatus = publishStatus;
	}
}
