/*
 * Maps EXAM_BATCH. Each row is one exam batch tied to a school calendar, with an exam property
 * code, a date range, start and end times of day held as strings, a combined name, audit fields
 * and a deletion flag. Times rows refer back to a batch through their batchId string.
 */
package com.talvirio.po.cu.edu.examplan;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 考试批次
 */
@Entity
@Table(name = "EXAM_BATCH")
public class Batch {

	@Id
	private String batchId;

	private String schoolCalendarId;

	private String batchName;

	private String combineName;

	private String examPropertyCode;

	/**
	 * The time of day is a String kept apart from startDate, so a full start moment needs both
	 * fields.
	 */
	private String startTime;

	private String endTime;

	/**
	 * TemporalType.DATE maps to a SQL DATE, so any time of day in this Date is not kept.
	 */
	@Temporal(TemporalType.DATE)
	private Date startDate;

	@Temporal(TemporalType.DATE)
	private Date endDate;

	/**
	 * TIMESTAMP keeps the time of day, unlike the DATE-mapped startDate and endDate.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	private String createUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date updateTime;

	private String updateUserId;

	/**
	 * An Integer rather than a boolean, so besides flag values it can also be null;
	 * BatchParametersDto carries the same field.
	 */
	private Integer isDeleted;

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

	public String getSchoolCalendarId() {
		return schoolCalendarId;
	}

	public void setSchoolCalendarId(String schoolCalendarId) {
		this.schoolCalendarId = schoolCalendarId;
	}

	public String getBatchName() {
		return batchName;
	}

	public void setBatchName(String batchName) {
		this.batchName = batchName;
	}

	public String getCombineName() {
		return combineName;
	}

	public void setCombineName(String combineName) {
		this.combineName = combineName;
	}

	public String getExamPropertyCode() {
		return examPropertyCode;
	}

	public void setExamPropertyCode(String examPropertyCode) {
		this.examPropertyCode = examPropertyCode;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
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

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}
}
