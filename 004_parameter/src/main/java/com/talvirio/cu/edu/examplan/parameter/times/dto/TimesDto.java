/*
 * Carries one exam session between the web layer and the business layer, holding raw values beside
 * display strings. Two setters fill a display field as a side effect: setExamDate fills
 * examDateName, and setForbidStatus may fill forbidStatusName. Calling the plain name setter
 * afterwards overrides the derived text.
 */
package com.talvirio.cu.edu.examplan.parameter.times.dto;

import com.talvirio.component.annotation.Dictionary;
import com.talvirio.metadata.enumeration.examplan.ForbidStatus;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimesDto {
	private String timesId;
	private String batchId;
	private Date examDate;
	private String examDateName;
	private String examStartDate;
	private String examEndDate;
	/**
	 * The annotation's targetField names timesProperty, the sibling field paired with this code.
	 */
	@Dictionary(code = "46587178ee254fc888b86724a8a3d4fa", targetField = "timesProperty")
	private String timesPropertyCode;
	private String timesProperty;
	private String timesWeek;
	//考试开始时间
	private String examStartTime;
	private String[] examStartTimeArr;
	//考试结束时间
	private String examEndTime;
	private String[] examEndTimeArr;
	/**
	 * Compared in its setter against ForbidStatus.Forbid's value to decide the display name.
	 */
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

	public Date getExamDate() {
		return examDate;
	}

	public void setExamDate(Date examDate) {
		this.examDate = examDate;
		// A null date leaves examDateName at whatever it held before rather than clearing it.
		if(examDate!=null) {
			// A new formatter is built on each call; the pattern gives a four-digit year and a
			// zero-padded month and day joined by hyphens, in the JVM's default time zone.
			SimpleDateFormat formatter= new SimpleDateFormat ("yyyy-MM-dd");
			String examDateName=formatter.format(examDate);
			this.examDateName=examDateName;
		}
		
	}

	public String getExamDateName() {
		return examDateName;
	}

	public void setExamDateName(String examDateName) {
		this.examDateName = examDateName;
	}

	public String getExamStartDate() {
		return examStartDate;
	}

	public void setExamStartDate(String examStartDate) {
		this.examStartDate = examStartDate;
	}

	public String getExamEndDate() {
		return examEndDate;
	}

	public void setExamEndDate(String examEndDate) {
		this.examEndDate = examEndDate;
	}

	public String getTimesPropertyCode() {
		return timesPropertyCode;
	}

	public void setTimesPropertyCode(String timesPropertyCode) {
		this.timesPropertyCode = timesPropertyCode;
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

	public String[] getExamStartTimeArr() {
		return examStartTimeArr;
	}

	public void setExamStartTimeArr(String[] examStartTimeArr) {
		this.examStartTimeArr = examStartTimeArr;
	}

	public String[] getExamEndTimeArr() {
		return examEndTimeArr;
	}

	public void setExamEndTimeArr(String[] examEndTimeArr) {
		this.examEndTimeArr = examEndTimeArr;
	}

	public Integer getForbidStatus() {
		return forbidStatus;
	}

	public void setForbidStatus(Integer forbidStatus) {
		this.forbidStatus = forbidStatus;
		// Only the Forbid value produces a name; any other value, or null, keeps the previous
		// forbidStatusName, so setting a forbidden DTO back to another status does not blank the
		// label.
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

	public String getTimesProperty() {
		return timesProperty;
	}

	public void setTimesProperty(String timesProperty) {
		this.timesProperty = timesProperty;
	}

	public Integer getIndexNum() {
		return indexNum;
	}

	public void setIndexNum(Integer indexNum) {
		this.indexNum = indexNum;
	}

}
