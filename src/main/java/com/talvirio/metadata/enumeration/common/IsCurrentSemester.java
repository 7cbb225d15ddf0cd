/*
 * Integer codes for the current-semester flag, 1 for yes and 0 for no, each paired with a Chinese
 * display label.
 */
package com.talvirio.metadata.enumeration.common;

/**
 * @description 是否当前学期
 */
public enum IsCurrentSemester {
	Yes(1, "是"),
	No(0, "否");

	private final Integer value;

	private final String describe;

	IsCurrentSemester(Integer value, String describe) {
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
