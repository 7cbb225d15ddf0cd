/*
 * Holds a nullable enabled flag and a special-case id; both default to null, so an unset criterion
 * can be told apart from any real value.
 */
package com.talvirio.cu.edu.score.paramSet.dto;

public class SpecialCaseQueryDto {

	private Integer isEnabled;

	private String specialCaseId;

	public Integer getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(Integer isEnabled) {
		this.isEnabled = isEnabled;
	}

	public String getSpecialCaseId() {
		return specialCaseId;
	}

	public void setSpecialCaseId(String specialCaseId) {
		this.specialCaseId = specialCaseId;
	}
}
