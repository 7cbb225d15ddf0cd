/*
 * Lists who an alien-change entry came from as string codes "1" to "4", each with display text.
 */
package com.talvirio.metadata.enumeration.studentarchives;

/**
 * @description 异动登记的数据来源(字典 GTA_DATA_SOURCE)
 */
public enum DataSource {
	DEPARTMENT("1", "院系"),
	EDUCATION("2", "教务处"),
	OTHER("3", "其他"),
	/**
	 * STUDENT takes "4", after OTHER's "3".
	 */
	STUDENT("4", "学生");

	private final String value;

	private final String describe;

	DataSource(String value, String describe) {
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
