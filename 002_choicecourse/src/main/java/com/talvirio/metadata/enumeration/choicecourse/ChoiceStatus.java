/*
 * Maps choosing to 1 and dropping to 0; declaration order gives Choice ordinal 0, so read codes
 * with getValue, not ordinal().
 */
package com.talvirio.metadata.enumeration.choicecourse;

/**
 * @description 选课状态
 */
public enum ChoiceStatus {
	Choice(1, "选课"),
	Drop(0, "退选");

	private final Integer value;

	private final String describe;

	ChoiceStatus(Integer value, String describe) {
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
