/*
 * Gives alien-change processing states as Integer values 0 to 3, with display texts.
 */
package com.talvirio.metadata.enumeration.studentarchives;

/**
 * @description 异动处理状态; UNDEALPASS 只用作查询条件: 未处理或通过
 */
public enum AlienChangeStatus {
	UNDEAL(0, "未处理"),
	PASS(1, "通过"),
	NOTPASS(2, "不通过"),
	UNDEALPASS(3, "未处理或通过");

	/**
	 * Boxed Integer; compare with equals rather than ==.
	 */
	private final Integer value;

	private final String describe;

	AlienChangeStatus(Integer value, String describe) {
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
