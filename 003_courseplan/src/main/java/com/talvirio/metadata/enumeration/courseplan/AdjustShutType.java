/*
 * Codes four kinds of adjust or shut request as the integers 0 to 3, each with a label;
 * getDescribe(Integer) maps a stored code back to its label.
 */
package com.talvirio.metadata.enumeration.courseplan;

/**
 * @description 调停课类型
 */
public enum AdjustShutType {
	SHUT(0, "停课"),
	ADJUST(1, "调课"),
	BATCH_ADJUST(2, "批量调课"),
	BATCH_SHUT(3, "批量停课");

	private final Integer value;

	private final String describe;

	AdjustShutType(Integer value, String describe) {
		this.value = value;
		this.describe = describe;
	}

	public Integer getValue() {
		return this.value;
	}

	public String getDescribe() {
		return this.describe;
	}

	/**
	 * Scans the four constants with equals, so null or an unknown code such as 4 returns null
	 * rather than throwing.
	 */
	public static String getDescribe(Integer value) {
		for (AdjustShutType type : values()) {
			if (type.value.equals(value)) {
				return type.describe;
			}
		}
		return null;
	}
}
