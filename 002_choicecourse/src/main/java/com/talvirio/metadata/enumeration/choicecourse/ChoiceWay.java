/*
 * Maps system and student choice to values 1 and 2, and system and student drop to 3 and 4, each
 * with a description.
 */
package com.talvirio.metadata.enumeration.choicecourse;

/**
 * @description 选课方式
 */
public enum ChoiceWay {
	SystemChoice(1, "系统选课"),
	StudentChoice(2, "学生选课"),
	SystemDrop(3, "系统退选"),
	StudentDrop(4, "学生退选");

	private final Integer value;

	private final String describe;

	ChoiceWay(Integer value, String describe) {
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
