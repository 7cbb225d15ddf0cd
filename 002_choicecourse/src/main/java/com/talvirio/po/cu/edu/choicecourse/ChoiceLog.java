/*
 * Writable JPA mapping of the CHOICE_LOG table. Each instance records one event of a student in a
 * teaching class for a term and round, with its status, way, time, client IP and a remark.
 */
package com.talvirio.po.cu.edu.choicecourse;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 选课日志: 学生选入或退出教学班的记录
 */
@Entity
@Table(name = "CHOICE_LOG")
public class ChoiceLog {

	/**
	 * No generator is declared, so the caller sets this id before persisting.
	 */
	@Id
	private String choiceLogId;

	private Integer academicYear;

	private String semesterCode;

	private String userId;

	private String roundId;

	/**
	 * A plain id string with no mapped association, so JPA does not check that the teaching class
	 * exists.
	 */
	private String theoreticalTaskId;

	/**
	 * Stored as a raw integer. This class gives it no meaning or range, so callers must agree on
	 * the codes.
	 */
	private Integer choiceStatus;

	private Integer choiceWay;

	/**
	 * Time of the choice itself, kept apart from createTime, which is when the row was written;
	 * both are full timestamps.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date choiceTime;

	private String choiceIp;

	private String remark;

	private String createUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	public String getChoiceLogId() {
		return choiceLogId;
	}

	public void setChoiceLogId(String choiceLogId) {
		this.choiceLogId = choiceLogId;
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

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getRoundId() {
		return roundId;
	}

	public void setRoundId(String roundId) {
		this.roundId = roundId;
	}

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public void setTheoreticalTaskId(String theoreticalTaskId) {
		this.theoreticalTaskId = theoreticalTaskId;
	}

	public Integer getChoiceStatus() {
		return choiceStatus;
	}

	public void setChoiceStatus(Integer choiceStatus) {
		this.choiceStatus = choiceStatus;
	}

	public Integer getChoiceWay() {
		return choiceWay;
	}

	public void setChoiceWay(Integer choiceWay) {
		this.choiceWay = choiceWay;
	}

	public Date getChoiceTime() {
		return choiceTime;
	}

	public void setChoiceTime(Date choiceTime) {
		this.choiceTime = choiceTime;
	}

	public String getChoiceIp() {
		return choiceIp;
	}

	public void setChoiceIp(String choiceIp) {
		this.choiceIp = choiceIp;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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
