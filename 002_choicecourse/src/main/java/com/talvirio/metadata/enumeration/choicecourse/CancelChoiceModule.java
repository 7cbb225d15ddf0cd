/*
 * Lists the modules that drop a student's choice, each with an Integer value and a description;
 * values 3 to 5 repeat ChoiceModule's, and value 6 appears only here.
 */
package com.talvirio.metadata.enumeration.choicecourse;

/**
 * @description 退选的功能模块
 */
public enum CancelChoiceModule {
	AdjustChoice(3, "调整选课"),
	ManageResult(4, "选课结果管理"),
	AlienChange(5, "异动学生处理"),
	StudentDelete(6, "学生退选");

	private final Integer value;

	private final String describe;

	CancelChoiceModule(Integer value, String describe) {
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
