/*
 * Pairs a special-case id and name with an enabled flag. isEnabled is an Integer rather than a
 * boolean, so it can be null, and nothing here limits which integer values it takes.
 */
package com.talvirio.cu.edu.score.paramSet.dto;

public class SpecialCaseDto {

	private String specialCaseId;

	private String specialCaseName;

	private Integer isEnabled;

	public String getSpecialCaseId() {
		return specialCaseId;
	}

	public void setSpecialCaseId(String specialCaseId) {
		this.specialCaseId = specialCaseId;
	}

	public String getSpecialCaseName() {
		return specialCaseName;
	}

	public void setSpecialCaseName(String specialCaseName) {
		this.specialCaseName = specialCaseName;
	}

	public Integer getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(Integer isEnabled) {
		this.isEnabled = isEnabled;
	}
}
