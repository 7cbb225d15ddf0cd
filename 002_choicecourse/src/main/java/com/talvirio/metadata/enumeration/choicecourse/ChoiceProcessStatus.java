/*
 * Pairs Processed and NotProcess with values 1 and 0; Processed is declared first, so use
 * getValue, not ordinal(), for the stored code.
 */
package com.talvirio.metadata.enumeration.choicecourse;

/**
 * @description 异动学生的选课处理状态(未处理时为空)
 */
public enum ChoiceProcessStatus {
	Processed(1, "已处理"),
	NotProcess(0, "未处理");

	private final Integer value;

	private final String describe;

	ChoiceProcessStatus(Integer value, String describe) {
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
