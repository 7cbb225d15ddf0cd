/*
 * Gives four string codes for a student's current state, each with display text.
 */
package com.talvirio.metadata.enumeration.studentarchives;

/**
 * @description 学生当前状态(字典 XSDQZT)
 */
public enum CurrentStatus {
	/**
	 * Codes start at "03"; "01" and "02" have no constant here.
	 */
	BIYE("03", "毕业"),
	JIEYE("04", "结业"),
	BAOLIURUXUEZIGE("05", "保留入学资格"),
	TINGXUE("06", "停学");

	private final String value;

	private final String describe;

	CurrentStatus(String value, String describe) {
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
