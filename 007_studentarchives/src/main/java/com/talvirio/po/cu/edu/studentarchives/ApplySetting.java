/*
 * Maps one row of STU_APPLY_SETTING: a begin and end time for one apply type in one academic year
 * and semester. academicYear and semesterCode use the same Integer and String pair that
 * STU_ARCHIVES_REGISTER and the calendar join are keyed on.
 */
package com.talvirio.po.cu.edu.studentarchives;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 学生申请(学籍异动)的开放时间
 */
@Entity
@Table(name = "STU_APPLY_SETTING")
public class ApplySetting {

	@Id
	private String settingId;

	private String applyType;

	private Integer academicYear;

	private String semesterCode;

	/**
	 * Both bounds keep date and time. The entity does not check that beginTime precedes endTime or
	 * that either is set, so a caller comparing them against the current time has to handle nulls.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date beginTime;

	@Temporal(TemporalType.TIMESTAMP)
	private Date endTime;

	@Temporal(TemporalType.TIMESTAMP)
	private Date updateTime;

	private String updateUserId;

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

	public Date getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public String getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}
}
