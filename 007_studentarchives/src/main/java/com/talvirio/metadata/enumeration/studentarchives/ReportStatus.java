/*
 * Maps report-in states 0 to 3 to display texts, with a lookup from value to text.
 */
package com.talvirio.metadata.enumeration.studentarchives;

/**
 * @description 报到状态
 */
public enum ReportStatus {
	notHandled(0, "未处理"),
	reported(1, "已报到"),
	suspension(2, "暂缓报到"),
	notReported(3, "未报到");

	private final Integer value;

	private final String describe;

	ReportStatus(Integer value, String describe) {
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
		// Scans the four constants in declaration order; because equals is called on the constant
		// side, a null argument matches nothing, and getDescribe(1) returns the reported text.
		for (ReportStatus item : values()) {
			if (item.value.equals(value)) {
				return item.describe;
			}
		}
		return "";
	}
}
