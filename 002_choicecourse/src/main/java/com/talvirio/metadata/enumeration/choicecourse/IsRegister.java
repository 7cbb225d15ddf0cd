/*
 * Maps registered to 1. NoRegister and NotRegister both carry 0 and the same description, so
 * getValue alone cannot tell them apart, and a value-to-constant search meets NoRegister first.
 */
package com.talvirio.metadata.enumeration.choicecourse;

/**
 * @description 选课轮次是否限已注册的学生; 学生的注册状态(NotRegister: 未注册, 同 RegisterStatus.notRegistered)
 */
public enum IsRegister {
	YesRegister(1, "已注册"),
	NoRegister(0, "未注册"),
	NotRegister(0, "未注册");

	private final Integer value;

	private final String describe;

	IsRegister(Integer value, String describe) {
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
