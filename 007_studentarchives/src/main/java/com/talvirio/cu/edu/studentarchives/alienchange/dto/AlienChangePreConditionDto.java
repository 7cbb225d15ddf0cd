/*
 * Holds one precondition for a one-click change: the target category code, the category code that
 * must come before it, and the condition's own id.
 */
package com.talvirio.cu.edu.studentarchives.alienchange.dto;

/**
 * 一键异动事项前置条件
 */
public class AlienChangePreConditionDto {

	 // 主键条件id
	 private String conditinId;
	 
	 // 目标一键异动事项编号
	 private String categoryCode;
	 
	 // 前置条件一键异动事项编号
	 private String preCategoryCode;

	public String getConditinId() {
		return conditinId;
	}

	public void setConditinId(String conditinId) {
		this.conditinId = conditinId;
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
