/*
 * Integer codes for the open state, 0 for not open and 1 for open, each paired with a Chinese
 * display label.
 */
package com.talvirio.metadata.enumeration.common;

/**
 * @description 是否开放
 */
public enum IsOpened {
	NOTOPEN(0, "未开放"),
	OPEN(1, "开放");

	private final Integer value;

	private final String describe;

	IsOpened(Integer value, String describe) {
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
