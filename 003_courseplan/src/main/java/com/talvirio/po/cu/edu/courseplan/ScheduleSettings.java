/*
 * Stores, for one academic year and semester, the start and end times of four planning stages:
 * practice tasks, practice arrangement, theoretical tasks and timetable arrangement. Values are
 * stored exactly as set. The class does not check that a start precedes its end, that the year and
 * semester pair is unique, or that any time is non-null, so callers must keep those rules. Every
 * time column is mapped as TIMESTAMP, which keeps the time of day.
 */
package com.talvirio.po.cu.edu.courseplan;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 排课进度设置: 某学年学期各模块(实践任务、实践安排、理论任务、课表编排)可进入的时间
 */
@Entity
@Table(name = "CP_SCHEDULE_SETTINGS")
public class ScheduleSettings {

	/**
	 * No generator is declared, so the id must be assigned before persisting.
	 */
	@Id
	private String id;

	/**
	 * Together with semesterCode, names the term in the same form as the academic_year and
	 * semester_code columns read by the planning views.
	 */
	private Integer academicYear;

	private String semesterCode;

	/**
	 * Opens the practice-task window, paired with practiceTaskEndTime. A null start or end leaves
	 * that side of the window unset, and nothing in this class interprets it.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date practiceTaskStartTime;

	@Temporal(TemporalType.TIMESTAMP)
	private Date practiceTaskEndTime;

	/**
	 * Practice-arrangement window, read as a start and end pair like the others.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date practiceArrangeStartTime;

	@Temporal(TemporalType.TIMESTAMP)
	private Date practiceArrangeEndTime;

	/**
	 * Theoretical-task window, with the same start and end pairing.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date theoreticalTaskStartTime;

	@Temporal(TemporalType.TIMESTAMP)
	private Date theoreticalTaskEndTime;

	/**
	 * Timetable-arrangement window, with the same start and end pairing.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date scheduleArrangeStartTime;

	@Temporal(TemporalType.TIMESTAMP)
	private Date scheduleArrangeEndTime;

	/**
	 * The audit fields are not filled by this class; the caller must set the user ids and times
	 * itself.
	 */
	private String createUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	private String updateUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date updateTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public Date getPracticeTaskStartTime() {
		return practiceTaskStartTime;
	}

	public void setPracticeTaskStartTime(Date practiceTaskStartTime) {
		this.practiceTaskStartTime = practiceTaskStartTime;
	}

	public Date getPracticeTaskEndTime() {
		return practiceTaskEndTime;
	}

	public void setPracticeTaskEndTime(Date practiceTaskEndTime) {
		this.practiceTaskEndTime = practiceTaskEndTime;
	}

	public Date getPracticeArrangeStartTime() {
		return practiceArrangeStartTime;
	}

	public void setPracticeArrangeStartTime(Date practiceArrangeStartTime) {
		this.practiceArrangeStartTime = practiceArrangeStartTime;
	}

	public Date getPracticeArrangeEndTime() {
		return practiceArrangeEndTime;
	}

	public void setPracticeArrangeEndTime(Date practiceArrangeEndTime) {
		this.practiceArrangeEndTime = practiceArrangeEndTime;
	}

	public Date getTheoreticalTaskStartTime() {
		return theoreticalTaskStartTime;
	}

	public void setTheoreticalTaskStartTime(Date theoreticalTaskStartTime) {
		this.theoreticalTaskStartTime = theoreticalTaskStartTime;
	}

	public Date getTheoreticalTaskEndTime() {
		return theoreticalTaskEndTime;
	}

	public void setTheoreticalTaskEndTime(Date theoreticalTaskEndTime) {
		this.theoreticalTaskEndTime = theoreticalTaskEndTime;
	}

	public Date getScheduleArrangeStartTime() {
		return scheduleArrangeStartTime;
	}

	public void setScheduleArrangeStartTime(Date scheduleArrangeStartTime) {
		this.scheduleArrangeStartTime = scheduleArrangeStartTime;
	}

	public Date getScheduleArrangeEndTime() {
		return scheduleArrangeEndTime;
	}

	public void setScheduleArrangeEndTime(Date scheduleArrangeEndTime) {
		this.scheduleArrangeEndTime = scheduleArrangeEndTime;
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
