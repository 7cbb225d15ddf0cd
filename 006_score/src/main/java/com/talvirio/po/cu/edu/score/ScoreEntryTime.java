/*
 * Persists one SCORE_ENTRY_TIME row per entry window, keyed by course, academic year, semester and
 * first-sitting or make-up flag. Each row gives the begin and end instants during which scores may
 * be entered.
 */
package com.talvirio.po.cu.edu.score;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 成绩录入时间: 一门课程(环节)某学期的录入时段
 */
@Entity
@Table(name = "SCORE_ENTRY_TIME")
public class ScoreEntryTime {

	@Id
	private String scoreEntryTimeId;

	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	private Integer isMarkUpExam; // 0 初考, 1 补考

	/**
	 * TIMESTAMP keeps the time of day, so a window can open and close within a single day. Neither
	 * the class nor its mapping makes these fields non-null or checks that beginTime precedes
	 * endTime.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date beginTime;

	@Temporal(TemporalType.TIMESTAMP)
	private Date endTime;

	public String getScoreEntryTimeId() {
		return scoreEntryTimeId;
	}

	public void setScoreEntryTimeId(String scoreEntryTimeId) {
		this.scoreEntryTimeId = scoreEntryTimeId;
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

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public Integer getIsMarkUpExam() {
		return isMarkUpExam;
	}

	public void setIsMarkUpExam(Integer isMarkUpExam) {
		this.isMarkUpExam = isMarkUpExam;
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
