/*
 * Maps registration states 0 to 2 to display texts, and offers a lookup from value to text.
 */
package com.talvirio.metadata.enumeration.studentarchives;

/**
 * @description 注册状态
 */
public enum RegisterStatus {
	notRegistered(0, "未注册"),
	registered(1, "已注册"),
	suspension(2, "暂缓注册");

	private final Integer value;

	private final String describe;

	RegisterStatus(Integer value, String describe) {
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
		// Calls equals on each constant's own value, so a null argument matches nothing instead of
		// throwing; getDescribe(2) returns the deferred-registration text.
		for (RegisterStatus item : values()) {
			if (item.value.equals(value)) {
				return item.describe;
			}
		}
		return "";
	}
}
