/*
 * Maps STU_STUDENT_SETTING, the begin and end time of the window in which students may edit their
 * own details. StudentSettingFields rows point back to it by settingId as a plain string, with no
 * JPA association or cascade.
 */
package com.talvirio.po.cu.edu.studentarchives;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 学生修改个人信息的开放时间
 */
@Entity
@Table(name = "STU_STUDENT_SETTING")
public class StudentSetting {

	@Id
	private String settingId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date beginTime;

	@Temporal(TemporalType.TIMESTAMP)
	private Date endTime;

	public String getSettingId() {
		return settingId;
	}

	public void setSettingId(String settingId) {
		this.settingId = settingId;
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
}
