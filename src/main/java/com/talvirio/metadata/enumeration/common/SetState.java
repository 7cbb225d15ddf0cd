/*
 * Holds a single constant, Yes, with code 1 and a Chinese label meaning set, read through getValue
 * and getDescribe.
 */
package com.talvirio.metadata.enumeration.common;

/**
 * @description 设置状态
 */
public enum SetState {
	Yes(1, "已设置");

	private final Integer value;

	private final String describe;

	SetState(Integer value, String describe) {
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
