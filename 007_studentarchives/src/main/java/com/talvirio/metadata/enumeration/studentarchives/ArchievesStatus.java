/*
 * Lists the two string codes for whether a student holds student status, "1" yes and "2" no;
 * TeacherServiceStudentDto binds its archievesStatusCode to the same dictionary name.
 */
package com.talvirio.metadata.enumeration.studentarchives;

/**
 * @description 学籍状态(字典 GTA_ARCHIEVES_STATUS)
 */
public enum ArchievesStatus {
	HAVEARCHIEVES("1", "有学籍"),
	NOTHAVEARCHIEVES("2", "无学籍");

	private final String value;

	private final String describe;

	ArchievesStatus(String value, String describe) {
		this.value = value;
		this.describe = describe;
	}

	public String getValue() {
		return this.value;
	}

	public String getDescribe() {
		return this.describe;
	}
}
