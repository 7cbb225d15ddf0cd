/*
 * Describes one choice round shown to a student: its id and name, year and semester, open window,
 * remark, drop control and an allow flag. The semester code carries a @Dictionary annotation that
 * names semesterName as its target field.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dto;

import com.talvirio.component.annotation.Dictionary;

import java.util.Date;

/**
 * 学生的选课轮次; isAllowToChoice 为 0 时未到选课时间
 */
public class StudentChoiceRoundDto {

	private String roundId;

	private String roundName;

	private Integer academicYear;

	/**
	 * targetField is the literal string semesterName; renaming that field without updating this
	 * string leaves the annotation naming a missing field.
	 */
	@Dictionary(code = "XQ", targetField = "semesterName")
	private String semesterCode;

	private String semesterName;

	/**
	 * startTime and endTime are java.util.Date objects stored by reference, so changing a Date
	 * after setting it also changes this DTO.
	 */
	private Date startTime;

	private Date endTime;

	private String remark;

	private Integer exitControl;

	/**
	 * Integer flag that is null when unset, so compare it with equals rather than unboxing it.
	 */
	private Integer isAllowToChoice;

	public String getRoundId() {
		return roundId;
	}

	public void setRoundId(String roundId) {
		this.roundId = roundId;
	}

	public String getRoundName() {
		return roundName;
	}

	public void setRoundName(String roundName) {
		this.roundName = roundName;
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

	public String getSemesterName() {
		return semesterName;
	}

	public void setSemesterName(String semesterName) {
		this.semesterName = semesterName;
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

	public Integer getExitControl() {
		return exitControl;
	}

	public void setExitControl(Integer exitControl) {
		this.exitControl = exitControl;
	}

	public Integer getIsAllowToChoice() {
		return isAllowToChoice;
	}

	public void setIsAllowToChoice(Integer isAllowToChoice) {
		this.isAllowToChoice = isAllowToChoice;
	}
}
