/*
 * Holds one constant, Setup with value 1, the same 1 that the status filter of the composition
 * query treats as set.
 */
package com.talvirio.metadata.enumeration.score;

/**
 * @description 设置状态
 */
public enum ScoreSetStatus {
	Setup(1, "已设置");

	private final int value;

	private final String describe;

	ScoreSetStatus(int value, String describe) {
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
