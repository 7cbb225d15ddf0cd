/*
 * Writable JPA mapping of the CHOICE_BANNED_STUDENT table, pairing a user with a choice-major
 * entry and recording who added it and when.
 */
package com.talvirio.po.cu.edu.choicecourse;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 参选年级专业中不能选课的学生
 */
@Entity
@Table(name = "CHOICE_BANNED_STUDENT")
public class BannedStudent {

	/**
	 * No generator is declared, so the caller must set this id before persisting.
	 */
	@Id
	private String bannedStudentId;

	/**
	 * A plain id string, not a mapped association, so JPA checks no link to the choice-major row.
	 */
	private String choiceMajorId;

	private String userId;

	private String createUserId;

	/**
	 * Stored as a full timestamp, date and time.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	public String getBannedStudentId() {
		return bannedStudentId;
	}

	public void setBannedStudentId(String bannedStudentId) {
		this.bannedStudentId = bannedStudentId;
	}

	public String getChoiceMajorId() {
		return choiceMajorId;
	}

	public void setChoiceMajorId(String choiceMajorId) {
		this.choiceMajorId = choiceMajorId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
