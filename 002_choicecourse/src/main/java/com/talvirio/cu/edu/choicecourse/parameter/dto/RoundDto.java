/*
 * Represents one course-selection round: its term, name, open window, remark and a set of
 * switches. The semester code is paired with semesterName through @Dictionary. The two time fields
 * use Spring's @DateTimeFormat, so text bound to them must follow the stated pattern. Accessors
 * are plain, and nothing here ties startTime to endTime.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dto;

import com.talvirio.component.annotation.Dictionary;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 选课轮次; 时间写作 yyyy-MM-dd HH:mm:ss
 */
public class RoundDto {

	private String roundId;

	private Integer academicYear;

	/**
	 * targetField must stay equal to the field name semesterName for the pairing to hold.
	 */
	@Dictionary(code = "XQ", targetField = "semesterName")
	private String semesterCode;

	private String semesterName;

	private String roundName;

	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	private Date startTime;

	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	private Date endTime;

	private String remark;

	/**
	 * isOpened, isArchive, isAtSchool, isRegister and exitControl are Integer flags, not booleans,
	 * so the meaning of each value is decided by the code that reads them. Each one may be null
	 * when unset.
	 */
	private Integer isOpened;

	private Integer isArchive;

	private Integer isAtSchool;

	private Integer isRegister;

	private Integer exitControl;

	/**
	 * Unlike the Integer switches, this one is a Boolean. Its accessors are getIsExist and
	 * setIsExist, so the bean property is named isExist.
	 */
	private Boolean isExist;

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

	public String getSemesterName() {
		return semesterName;
	}

	public void setSemesterName(String semesterName) {
		this.semesterName = semesterName;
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

	public Boolean getIsExist() {
		return isExist;
	}

	public void setIsExist(Boolean isExist) {
		this.isExist = isExist;
	}
}
