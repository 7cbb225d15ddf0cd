/*
 * Carries one exam batch along with a warning message and a warning flag, neither of which the
 * Batch entity has. Unlike Batch, startDate and endDate are Strings here, so moving values to or
 * from the entity requires a date format. BatchVo has the same first seven fields but no warning
 * pair.
 */
package com.talvirio.cu.edu.examplan.parameter.batch.dto;

public class BatchDto {

	private String batchId;

	private String schoolCalendarId;

	private String batchName;

	private String examPropertyCode;

	/**
	 * This and endDate are Strings, while Batch holds Date values, so a copy by property name does
	 * not carry them across.
	 */
	private String startDate;

	private String endDate;

	private String semester;

	private String warningMessage;

	/**
	 * Stored as a String, not a Boolean.
	 */
	private String warningFlag;

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

	public String getSchoolCalendarId() {
		return schoolCalendarId;
	}

	public void setSchoolCalendarId(String schoolCalendarId) {
		this.schoolCalendarId = schoolCalendarId;
	}

	public String getBatchName() {
		return batchName;
	}

	public void setBatchName(String batchName) {
		this.batchName = batchName;
	}

	public String getExamPropertyCode() {
		return examPropertyCode;
	}

	public void setExamPropertyCode(String examPropertyCode) {
		this.examPropertyCode = examPropertyCode;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getSemester() {
		return semester;
	}

	public void setSemester(String semester) {
		this.semester = semester;
	}

	public String getWarningMessage() {
		return warningMessage;
	}

	public void setWarningMessage(String warningMessage) {
		this.warningMessage = warningMessage;
	}

	public String getWarningFlag() {
		return warningFlag;
	}

	public void setWarningFlag(String warningFlag) {
		this.warningFlag = warningFlag;
	}
}
