/*
 * Maps STU_REPORT_REGISTER_SETTING, which holds two windows: one for reporting and one for
 * registration. Nothing in the mapping limits the table to one row or relates the two windows to
 * each other, so both rules rest on the code that writes it.
 */
package com.talvirio.po.cu.edu.studentarchives;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 报到、注册的办理时间(唯一一条)
 */
@Entity
@Table(name = "STU_REPORT_REGISTER_SETTING")
public class ReportRegisterSetting {

	@Id
	private String settingId;

	/**
	 * All four bounds use TemporalType.TIMESTAMP despite "Date" in their names, so the time of day
	 * is stored too. An end value stored at midnight therefore marks the start of that day, not
	 * its end.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date reportBeginDate;

	@Temporal(TemporalType.TIMESTAMP)
	private Date reportEndDate;

	@Temporal(TemporalType.TIMESTAMP)
	private Date registerBeginDate;

	@Temporal(TemporalType.TIMESTAMP)
	private Date registerEndDate;

	/**
	 * createTime, createUserId, updateTime and updateUserId are plain fields that callers fill in;
	 * the mapping sets none of them.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	private String createUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date updateTime;

	private String updateUserId;

	public String getSettingId() {
		return settingId;
	}

	public void setSettingId(String settingId) {
		this.settingId = settingId;
	}

	public Date getReportBeginDate() {
		return reportBeginDate;
	}

	public void setReportBeginDate(Date reportBeginDate) {
		this.reportBeginDate = reportBeginDate;
	}

	public Date getReportEndDate() {
		return reportEndDate;
	}

	public void setReportEndDate(Date reportEndDate) {
		this.reportEndDate = reportEndDate;
	}

	public Date getRegisterBeginDate() {
		return registerBeginDate;
	}

	public void setRegisterBeginDate(Date registerBeginDate) {
		this.registerBeginDate = registerBeginDate;
	}

	public Date getRegisterEndDate() {
		return registerEndDate;
	}

	public void setRegisterEndDate(Date registerEndDate) {
		this.registerEndDate = registerEndDate;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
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
