/*
 * Names the kinds of application window; the only kind is 1, student-status change.
 */
package com.talvirio.metadata.enumeration.studentarchives;

/**
 * @description 申请设置的类型
 */
public enum ApplyType {
	AlienChange(1, "学籍异动");

	/**
	 * Boxed Integer value; there is no lookup from value to constant.
	 */
	private final Integer value;

	private final String describe;

	ApplyType(Integer value, String describe) {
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
