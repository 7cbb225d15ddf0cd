/*
 * The one constant, Yes, carries code 1 and its label, read through getValue() and getDescribe().
 */
package com.talvirio.metadata.enumeration.courseplan;

/**
 * @description 教学任务是否已排完
 */
public enum IsArranged {
	Yes(1, "是");

	private final Integer value;

	private final String describe;

	IsArranged(Integer value, String describe) {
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
