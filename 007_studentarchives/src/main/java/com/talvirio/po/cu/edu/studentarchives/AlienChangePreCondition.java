/*
 * Maps one prerequisite rule row: a change category and the category that must come before it.
 */
package com.talvirio.po.cu.edu.studentarchives;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 异动的前置异动: 类别 categoryCode 须先有 preCategoryCode 的异动
 */
@Entity
@Table(name = "STU_ALIEN_CHANGE_PRE_CONDITION")
public class AlienChangePreCondition {

	/**
	 * No generator annotation, so the caller must set this id before persisting.
	 */
	@Id
	private String conditionId;

	private String categoryCode;

	/**
	 * Holds a bare category code, not a link to a setting entity, so no join checks that the code
	 * exists.
	 */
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
