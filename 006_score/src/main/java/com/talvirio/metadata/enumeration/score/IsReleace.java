/*
 * Holds a single constant, Published with value 1; any other stored value has no constant here.
 */
package com.talvirio.metadata.enumeration.score;

/**
 * @description 成绩发布状态
 */
public enum IsReleace {
	Published(1, "已发布");

	private final int value;

	private final String describe;

	IsReleace(int value, String describe) {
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
