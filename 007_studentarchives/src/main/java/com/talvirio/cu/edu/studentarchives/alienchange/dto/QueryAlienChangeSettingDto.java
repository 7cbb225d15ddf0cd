/*
 * Holds one filter, a nullable Integer enable flag, for querying change-category settings.
 */
package com.talvirio.cu.edu.studentarchives.alienchange.dto;

/**
 * 异动类别设置的查询条件
 */
public class QueryAlienChangeSettingDto {

	private Integer isEnabled;

	public Integer getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(Integer isEnabled) {
		this.isEnabled = isEnabled;
	}
}
