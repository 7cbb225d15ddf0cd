/*
 * View object for listing an exam session, adding the semester and batchName labels that TimesDto
 * lacks. As in TimesDto, setExamDate and setForbidStatus fill the display strings examDateName and
 * forbidStatusName as side effects, so a later call to those fields' own setters wins.
 */
package com.talvirio.cu.edu.examplan.parameter.times.service.vo;

import com.talvirio.metadata.enumeration.examplan.ForbidStatus;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimesVo {

	private String timesId;
	private String batchId;
	//学期名称
	private String semester;
	private String batchName;
	private Date examDate;
	private String examDateName;
	/**
	 * Raw property code kept alongside its display text in timesProperty; nothing here derives one
	 * from the other.
	 */
	private String timesPropertyCode;

	private String timesProperty;
	/**
	 * Stored as given; it is not derived from examDate.
	 */
	private String timesWeek;
	private String examStartTime;
	private String examEndTime;
	private Integer forbidStatus;
	private String forbidStatusName;
	private Integer indexNum;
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
	public String getSemester() {
		return semester;
	}
	public void setSemester(String semester) {
		this.semester = semester;
	}
	public String getBatchName() {
		return batchName;
	}
	public void setBatchName(String batchName) {
		this.batchName = batchName;
	}
	public Date getExamDate() {
		return examDate;
	}
	/**
	 * Formats a non-null date as yyyy-MM-dd with a fresh formatter; a null date leaves the earlier
	 * examDateName in place.
	 */
	public void setExamDate(Date examDate) {
		this.examDate = examDate;
		if(examDate!=null) {
			SimpleDateFormat formatter= new SimpleDateFormat ("yyyy-MM-dd");
			String examDateName=formatter.format(examDate);
			this.examDateName=examDateName;
		}
		
	}

	public String getTimesPropertyCode() {
		return timesPropertyCode;
	}
	public void setTimesPropertyCode(String timesPropertyCode) {
		this.timesPropertyCode = timesPropertyCode;
	}
	public String getTimesProperty() {
		return timesProperty;
	}
	public void setTimesProperty(String timesProperty) {
		this.timesProperty = timesProperty;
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
		// Only the Forbid value sets a label; other values and null keep whatever forbidStatusName
		// already held, which stays null on a new object.
		if (forbidStatus != null && forbidStatus == ForbidStatus.Forbid.getValue()) {
			this.forbidStatusName = ForbidStatus.Forbid.getDescribe();
		}
	}
	public String getForbidStatusName() {
		return forbidStatusName;
	}
	public void setForbidStatusName(String forbidStatusName) {
		this.forbidStatusName = forbidStatusName;
	}
	
	public Integer getIndexNum() {
		return indexNum;
	}
	public void setIndexNum(Integer indexNum) {
		this.indexNum = indexNum;
	}
	public String getExamDateName() {
		return examDateName;
	}
	public void setExamDateName(String examDateName) {
		this.examDateName = examDateName;
	}
	
	
}
