/*
 * Maps EXAM_TIMES. Each row is one exam session in a batch, with its date, start and end times as
 * strings, a week value, a property code, a forbid code, a deletion flag and audit fields. batchId
 * is a plain String column rather than a JPA relationship, so loading a session never loads its
 * Batch, and Batch has no collection of sessions.
 */
package com.talvirio.po.cu.edu.examplan;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 考试场次
 */
@Entity
@Table(name = "EXAM_TIMES")
public class Times {

	@Id
	private String timesId;

	/**
	 * Holds Batch.batchId as a value; because there is no mapped association, JPA does not cascade
	 * anything between the two.
	 */
	private String batchId;

	/**
	 * DATE mapping, so only the day is stored; the session's clock times are in examStartTime and
	 * examEndTime.
	 */
	@Temporal(TemporalType.DATE)
	private Date examDate;

	private String timesPropertyCode;

	private String timesWeek;

	private String examStartTime;

	private String examEndTime;

	/**
	 * Codes as in ForbidStatus.getValue(): 0 for NotForbid, 1 for Forbid. As an Integer it may
	 * also be null.
	 */
	private Integer forbidStatus;

	private Integer isDeleted;

	/**
	 * TIMESTAMP, unlike examDate, so the time of day is kept.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	private String createUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date updateTime;

	private String updateUserId;

	public String getTimesId() {
		return timesId;
	}

	public void setTimesId(String timesId) {
		this.timesId = timesId;
	}

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

	public Date getExamDate() {
		return examDate;
	}

	public void setExamDate(Date examDate) {
		this.examDate = examDate;
	}

	public String getTimesPropertyCode() {
		return timesPropertyCode;
	}

	public void setTimesPropertyCode(String timesPropertyCode) {
		this.timesPropertyCode = timesPropertyCode;
	}

	public String getTimesWeek() {
		return timesWeek;
	}

	public void setTimesWeek(String timesWeek) {
		this.timesWeek = timesWeek;
	}

	public String getExamStartTime() {
		return examStartTime;
	}

	public void setExamStartTime(String examStartTime) {
		this.examStartTime = examStartTime;
	}

	public String getExamEndTime() {
		return examEndTime;
	}

	public void setExamEndTime(String examEndTime) {
		this.examEndTime = examEndTime;
	}

	public Integer getForbidStatus() {
		return forbidStatus;
	}

	public void setForbidStatus(Integer forbidStatus) {
		this.forbidStatus = forbidStatus;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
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
