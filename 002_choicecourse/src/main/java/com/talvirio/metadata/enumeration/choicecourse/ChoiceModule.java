/*
 * Maps five choice modules to Integer values 1 to 5 with descriptions, and offers a static reverse
 * lookup from value to description.
 */
package com.talvirio.metadata.enumeration.choicecourse;

/**
 * @description 选课的功能模块
 */
public enum ChoiceModule {
	BatchChoice(1, "统一选课"),
	ChangeChoice(2, "统一选课调整"),
	AdjustChoice(3, "调整选课"),
	ManageResult(4, "选课结果管理"),
	AlienChange(5, "异动学生处理");

	private final Integer value;

	private final String describe;

	ChoiceModule(Integer value, String describe) {
		this.value = value;
		this.describe = describe;
	}

	public Integer getValue() {
		return this.value;
	}

	public String getDescribe() {
		return this.describe;
	}

	/**
	 * 值对应的描述; 没有时为空串
	 */
	public static String getDescribe(Integer value) {
		// Linear scan over the constants. A null argument never matches, since
		// item.value.equals(null) is false, so getDescribe(null) and getDescribe(9) both return
		// the empty string.
		for (ChoiceModule item : values()) {
			if (item.value.equals(value)) {
				return item.describe;
			}
		}
		return "";
	}
}
