/*
 * Holds a single constant, Yes, with code 1 and its label; no constant in this enum stands for
 * code 0.
 */
package com.talvirio.metadata.enumeration.courseplan;

/**
 * @description 排课时是否自动安排教室
 */
public enum IsArrangeRoom {
	Yes(1, "是");

	private final Integer value;

	private final String describe;

	IsArrangeRoom(Integer value, String describe) {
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
