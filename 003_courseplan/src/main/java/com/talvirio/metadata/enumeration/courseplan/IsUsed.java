/*
 * One constant, Yes, with code 1 and a label; this enum defines no constant for the opposite
 * value.
 */
package com.talvirio.metadata.enumeration.courseplan;

/**
 * @description 选教室时是否列出已占用的教室
 */
public enum IsUsed {
	Yes(1, "是");

	private final Integer value;

	private final String describe;

	IsUsed(Integer value, String describe) {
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
