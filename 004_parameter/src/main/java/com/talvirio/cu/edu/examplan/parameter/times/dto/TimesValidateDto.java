/*
 * Plain bean pairing a batch id with a term id, with getters and setters and no other logic.
 */
package com.talvirio.cu.edu.examplan.parameter.times.dto;

public class TimesValidateDto {
	private String batchId;
	private String termId;

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

	public String getTermId() {
		return termId;
	}

	public void setTermId(String termId) {
		this.termId = termId;
	}

}
