/*
 * Only the manual mode is defined, coded as 1 with its label; this enum names no other scheduling
 * mode.
 */
package com.talvirio.metadata.enumeration.courseplan;

/**
 * @description 排课方式
 */
public enum SchedulingType {
	MANUAL(1, "手动排");

	private final Integer value;

	private final String describe;

	SchedulingType(Integer value, String describe) {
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
