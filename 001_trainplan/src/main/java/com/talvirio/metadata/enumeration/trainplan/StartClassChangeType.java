/*
 * Blank has code 0 and an empty label, so getDescribe can return an empty String. Add, Modify and
 * Stop use codes 1 to 3.
 */
package com.talvirio.metadata.enumeration.trainplan;

/**
 * @description 开课计划的变更类型
 */
public enum StartClassChangeType {
	Blank(0, ""),
	Add(1, "新增"),
	Modify(2, "修改"),
	Stop(3, "停开");

	private final Integer value;

	private final String describe;

	StartClassChangeType(Integer value, String describe) {
		this.value = value;
		this.describe = describe;
	}

	public Integer getValue() {
		return this.value;
	}

	public String getDescribe() {
		return this.describe;
	}
}
