/*
 * Maps pass and fail to 1 and 0 with a display label; getValue gives the stored integer.
 */
package com.talvirio.metadata.enumeration.score;

/**
 * @description 是否合格
 */
public enum IsStandard {
	NotStandard(0, "不合格"),
	Standard(1, "合格");

	private final int value;

	private final String describe;

	IsStandard(int value, String describe) {
		this.value = value;
		this.describe = describe;
	}

	public int getValue() {
		return this.value;
	}

	public String getDescribe() {
		return this.describe;
	}
}
