/*
 * Writable JPA entity for CHOICE_ROUND: one selection round in a given academic year and semester.
 * Its id has no generator, so callers set it before persisting. The Integer switches are stored as
 * given. StudentChoiceRound reads them through coalesce, so there a null switch behaves like 0.
 */
package com.talvirio.po.cu.edu.choicecourse;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 选课轮次: 某学年学期的一轮选课, 开放状态、起止时间, 参选学生的学籍、在校、注册要求与退选控制
 */
@Entity
@Table(name = "CHOICE_ROUND")
public class Round {

	/**
	 * Key that CHOICE_MAJOR, CHOICE_COURSE and CHOICE_LOG rows point to through round_id in this
	 * package's views. Changing it breaks those joins.
	 */
	@Id
	private String roundId;

	/**
	 * Year and semester decide which register rows and which teaching tasks the views pair with
	 * this round.
	 */
	private Integer academicYear;

	private String semesterCode;

	private String roundName;

	/**
	 * Stored as TIMESTAMP, so a round can open and close at a time of day, not only on a date
	 * boundary.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date startTime;

	@Temporal(TemporalType.TIMESTAMP)
	private Date endTime;

	private String remark;

	/**
	 * Read through coalesce(...,0) in StudentChoiceRound; isArchive, isAtSchool and isRegister
	 * follow the same rule.
	 */
	private Integer isOpened;

	private Integer isArchive;

	private Integer isAtSchool;

	private Integer isRegister;

	/**
	 * Also passed through coalesce to 0 in StudentChoiceRound, so null and 0 are read the same way
	 * there.
	 */
	private Integer exitControl;

	private String createUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	private String updateUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date updateTime;

	public String getRoundId() {
		return roundId;
	}

	public void setRoundId(String roundId) {
		this.roundId = roundId;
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

	public String getRoundName() {
		return roundName;
	}

	public void setRoundName(String roundName) {
		this.roundName = roundName;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getIsOpened() {
		return isOpened;
	}

	public void setIsOpened(Integer isOpened) {
		this.isOpened = isOpened;
	}

	public Integer getIsArchive() {
		return isArchive;
	}

	public void setIsArchive(Integer isArchive) {
		this.isArchive = isArchive;
	}

	public Integer getIsAtSchool() {
		return isAtSchool;
	}

	public void setIsAtSchool(Integer isAtSchool) {
		this.isAtSchool = isAtSchool;
	}

	public Integer getIsRegister() {
		return isRegister;
	}

	public void setIsRegister(Integer isRegister) {
		this.isRegister = isRegister;
	}

	public Integer getExitControl() {
		return exitControl;
	}

	public void setExitControl(Integer exitControl) {
		this.exitControl = exitControl;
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
