/*
 * Holds one constant, YesAtSchool, with value 1, and no constant for any other value. Its fields
 * are final and set only by the constructor.
 */
package com.talvirio.metadata.enumeration.choicecourse;

/**
 * @description 选课轮次是否限在校的学生
 */
public enum IsAtSchool {
	YesAtSchool(1, "是");

	private final Integer value;

	private final String describe;

	IsAtSchool(Integer value, String describe) {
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
