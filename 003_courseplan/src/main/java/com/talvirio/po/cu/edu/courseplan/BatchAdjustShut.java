/*
 * Mutable JPA entity for CP_BATCH_ADJUST_SHUT, holding one term-wide adjust or shut over chosen
 * weeks and weekdays, with create and update audit fields. Its getters and setters only move
 * values. BatchLesson reads the same table without the user ids and without the update time.
 */
package com.talvirio.po.cu.edu.courseplan;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 批量调停课: 某学期某些周次、星期的课全部停课或调至另一些周次、星期
 */
@Entity
@Table(name = "CP_BATCH_ADJUST_SHUT")
public class BatchAdjustShut {

	/**
	 * No generator is declared, so the application assigns the id; AdjustShut has a string field
	 * of the same name.
	 */
	@Id
	private String batchAdjustShutId;

	private Integer acadmemicYear;

	private String semesterCode;

	private Integer adjustShutType;

	private String adjustShutReason;

	/**
	 * The source weeks and weekdays sit in two separate strings, and the target pair below does
	 * the same; no format is checked here.
	 */
	private String adjustWeek;

	private String adjustWeekDays;

	private String adjustToWeek;

	private String adjustToWeekDays;

	/**
	 * Both audit pairs are set by the caller; this class declares no lifecycle callback that would
	 * fill them.
	 */
	private String createUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	private String updateUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date updateTime;

	public String getBatchAdjustShutId() {
		return batchAdjustShutId;
	}

	public void setBatchAdjustShutId(String batchAdjustShutId) {
		this.batchAdjustShutId = batchAdjustShutId;
	}

	public Integer getAcadmemicYear() {
		return acadmemicYear;
	}

	public void setAcadmemicYear(Integer acadmemicYear) {
		this.acadmemicYear = acadmemicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public void setSemesterCode(String semesterCode) {
		this.semesterCode = semesterCode;
	}

	public Integer getAdjustShutType() {
		return adjustShutType;
	}

	public void setAdjustShutType(Integer adjustShutType) {
		this.adjustShutType = adjustShutType;
	}

	public String getAdjustShutReason() {
		return adjustShutReason;
	}

	public void setAdjustShutReason(String adjustShutReason) {
		this.adjustShutReason = adjustShutReason;
	}

	public String getAdjustWeek() {
		return adjustWeek;
	}

	public void setAdjustWeek(String adjustWeek) {
		this.adjustWeek = adjustWeek;
	}

	public String getAdjustWeekDays() {
		return adjustWeekDays;
	}

	public void setAdjustWeekDays(String adjustWeekDays) {
		this.adjustWeekDays = adjustWeekDays;
	}

	public String getAdjustToWeek() {
		return adjustToWeek;
	}

	public void setAdjustToWeek(String adjustToWeek) {
		this.adjustToWeek = adjustToWeek;
	}

	public String getAdjustToWeekDays() {
		return adjustToWeekDays;
	}

	public void setAdjustToWeekDays(String adjustToWeekDays) {
		this.adjustToWeekDays = adjustToWeekDays;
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

	public String getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
