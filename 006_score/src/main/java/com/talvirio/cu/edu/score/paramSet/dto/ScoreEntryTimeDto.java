/*
 * Plain value holder for the score entry window of one course or tache in an academic year and
 * semester, kept separate for first and make-up exams. It has no persistence mapping and only
 * carries values.
 */
package com.talvirio.cu.edu.score.paramSet.dto;

import java.util.Date;

/**
 * 成绩录入时间: 一门课程(环节)
 */
public class ScoreEntryTimeDto {

	/**
	 * Id of the score entry time record this window belongs to.
	 */
	private String scoreEntryTimeId;

	/**
	 * Together with semesterCode, this places the window in a term.
	 */
	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	private String courseNo;

	private String name;

	/**
	 * Display text for course or tache, not a code.
	 */
	private String courseOrTacheName;

	private String departmentId;

	private Integer isMarkUpExam; // 0 初考, 1 补考

	/**
	 * Start of the entry window. This class does not check that beginTime comes before endTime.
	 */
	private Date beginTime;

	/**
	 * End of the entry window, paired with beginTime.
	 */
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

	public String getCourseNo() {
		return courseNo;
	}

	public void setCourseNo(String courseNo) {
		this.courseNo = courseNo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCourseOrTacheName() {
		return courseOrTacheName;
	}

	public void setCourseOrTacheName(String courseOrTacheName) {
		this.courseOrTacheName = courseOrTacheName;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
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
