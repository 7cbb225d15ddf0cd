/*
 * Holds one student-application open window for an apply type and a year-semester text, keeping
 * the start and end both as strings and as Date objects.
 */
package com.talvirio.cu.edu.studentarchives.alienchange.dto;

import java.util.Date;

/**
 * 学生申请的开放时间; beginTime、endTime 为 yyyy-MM-dd HH:mm
 */
public class ApplySettingDto {

	private String settingId;

	private String applyType;

	private String academicYearSemester;

	/**
	 * beginTime and endTime are independent of beginTimeD and endTimeD. Setting a string does not
	 * parse it into the Date, and setting a Date does not format the string, so whoever fills this
	 * bean must set both pairs and keep them equal.
	 */
	private String beginTime;

	private String endTime;

	private Date beginTimeD;

	private Date endTimeD;

	public String getSettingId() {
		return settingId;
	}

	public void setSettingId(String settingId) {
		this.settingId = settingId;
	}

	public String getApplyType() {
		return applyType;
	}

	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}

	public String getAcademicYearSemester() {
		return academicYearSemester;
	}

	public void setAcademicYearSemester(String academicYearSemester) {
		this.academicYearSemester = academicYearSemester;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public Date getBeginTimeD() {
		return beginTimeD;
	}

	public void setBeginTimeD(Date beginTimeD) {
		this.beginTimeD = beginTimeD;
	}

	public Date getEndTimeD() {
		return endTimeD;
	}

	public void setEndTimeD(Date endTimeD) {
		this.endTimeD = endTimeD;
	}
}
