/*
 * Single-constant enum pairing value 1 with a description; getValue and getDescribe return the
 * final fields set by the constructor.
 */
package com.talvirio.metadata.enumeration.choicecourse;

/**
 * @description 选课人数上限的计算基数
 */
public enum ChoiceLimitType {
	TeachingClassCount(1, "教学班人数");

	private final Integer value;

	private final String describe;

	ChoiceLimitType(Integer value, String describe) {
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
