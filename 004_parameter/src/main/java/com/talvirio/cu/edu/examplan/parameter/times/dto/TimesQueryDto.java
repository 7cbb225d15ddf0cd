/*
 * Holds filter values for session queries; the DAO's HQL names a :batchId parameter and passes
 * this object along with it.
 */
package com.talvirio.cu.edu.examplan.parameter.times.dto;

public class TimesQueryDto {
	private String timesId;
	private String batchId;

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

}
