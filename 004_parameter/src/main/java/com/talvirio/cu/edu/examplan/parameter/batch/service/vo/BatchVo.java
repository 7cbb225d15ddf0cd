/*
 * Returns an exam batch to callers with the same fields as BatchDto except the warning pair. Dates
 * are kept as strings rather than the Date values used by Batch.
 */
package com.talvirio.cu.edu.examplan.parameter.batch.service.vo;

public class BatchVo {

	private String batchId;

	private String schoolCalendarId;

	private String batchName;

	private String examPropertyCode;

	/**
	 * A String here, where Batch uses a DATE-mapped Date.
	 */
	private String startDate;

	private String endDate;

	private String semester;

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
}
