/*
 * Maps open to 1 and not open to 0; OPEN's ordinal is 0, so read the stored code through getValue.
 */
package com.talvirio.metadata.enumeration.choicecourse;

/**
 * @description 选课轮次是否开放
 */
public enum IsOpened {
	OPEN(1, "开放"),
	NOTOPEN(0, "未开放");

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
