/*
 * Carries the filter for looking up prerequisite change conditions: an optional condition id, the
 * category being checked and its prerequisite category, all nullable strings with plain accessors.
 */
package com.talvirio.cu.edu.studentarchives.alienchange.dto;

/**
 * 前置异动的查询条件
 */
public class QueryAlienChangePreConditionDto {

	private String conditionId;

	private String categoryCode;

	private String preCategoryCode;

	public String getConditionId() {
		return conditionId;
	}

	public void setConditionId(String conditionId) {
		this.conditionId = conditionId;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public String getPreCategoryCode() {
		return preCategoryCode;
	}

	public void setPreCategoryCode(String preCategoryCode) {
		this.preCategoryCode = preCategoryCode;
	}
}
