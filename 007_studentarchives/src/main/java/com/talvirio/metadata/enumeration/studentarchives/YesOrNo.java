/*
 * Maps Integer 0 and 1 to no and yes texts, with a lookup from value to text.
 */
package com.talvirio.metadata.enumeration.studentarchives;

/**
 * @description 是否
 */
public enum YesOrNo {
	NO(0, "否"),
	YES(1, "是");

	private final Integer value;

	private final String describe;

	YesOrNo(Integer value, String describe) {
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
	 * 值对应的描述; 没有时为空串
	 */
	public static String getDescribe(Integer value) {
		// A null or unmatched value falls through to the fallback rather than throwing, since
		// equals is called on the constant's value.
		for (YesOrNo item : values()) {
			if (item.value.equals(value)) {
				return item.describe;
			}
		}
		return "";
	}
}
