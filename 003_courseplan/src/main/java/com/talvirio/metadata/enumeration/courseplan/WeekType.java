/*
 * Codes week parity as 0 for all weeks, 1 for single and 2 for double weeks; getDescribe(Integer)
 * turns a stored code back into its label.
 */
package com.talvirio.metadata.enumeration.courseplan;

/**
 * @description 单双周
 */
public enum WeekType {
	ALL(0, "全部"),
	SINGLE(1, "单周"),
	DOUBLE(2, "双周");

	private final Integer value;

	private final String describe;

	WeekType(Integer value, String describe) {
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
	 * Returns null for null or for any code outside 0 to 2, because no constant matches.
	 */
	public static String getDescribe(Integer value) {
		for (WeekType type : values()) {
			if (type.value.equals(value)) {
				return type.describe;
			}
		}
		return null;
	}
}
