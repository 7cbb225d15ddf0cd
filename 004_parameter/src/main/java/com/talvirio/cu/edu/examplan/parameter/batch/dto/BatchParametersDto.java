/*
 * Holds batch lookup values (id, name, school calendar and the deletion flag) but no dates or exam
 * property.
 */
package com.talvirio.cu.edu.examplan.parameter.batch.dto;

public class BatchParametersDto {

	private String batchId;

	private String batchName;

	private String schoolCalendarId;

	/**
	 * An Integer like Batch.isDeleted, so it can be null as well as a flag value.
	 */
	private Integer isDeleted;

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

	public String getBatchName() {
		return batchName;
	}

	public void setBatchName(String batchName) {
		this.batchName = batchName;
	}

	public String getSchoolCalendarId() {
		return schoolCalendarId;
	}

	public void setSchoolCalendarId(String schoolCalendarId) {
		this.schoolCalendarId = schoolCalendarId;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}
}
