/*
 * The only constant, No, carries code 0 and its label; this enum defines no constant for a locked
 * state.
 */
package com.talvirio.metadata.enumeration.courseplan;

/**
 * @description 排课结果锁定状态
 */
public enum IsLock {
	No(0, "未锁定");

	private final Integer value;

	private final String describe;

	IsLock(Integer value, String describe) {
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
