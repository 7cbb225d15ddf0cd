/*
 * Picks how the student roll is viewed: 1 by holding student status, 2 by being in school, each
 * with display text.
 */
package com.talvirio.metadata.enumeration.studentarchives;

/**
 * @description 学生名册的查看方式
 */
public enum StudentRollViewMode {
	InArchieves(1, "有学籍"),
	InSchool(2, "在校");

	private final Integer value;

	private final String describe;

	StudentRollViewMode(Integer value, String describe) {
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
