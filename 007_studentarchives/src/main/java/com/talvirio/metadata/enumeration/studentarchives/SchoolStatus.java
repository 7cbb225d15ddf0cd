/*
 * Gives string codes "1" in school and "2" not in school; TeacherServiceStudentDto binds its
 * schoolStatusCode to the same dictionary name.
 */
package com.talvirio.metadata.enumeration.studentarchives;

/**
 * @description 在校状态(字典 GTA_SCHOOL_STATUS)
 */
public enum SchoolStatus {
	INSCHOOL("1", "在校"),
	NOTINSCHOOL("2", "不在校");

	private final String value;

	private final String describe;

	SchoolStatus(String value, String describe) {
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
