/*
 * Lists the category codes that alien-change settings use, each a two-character string with
 * display text.
 */
package com.talvirio.metadata.enumeration.studentarchives;

/**
 * @description 异动类别(异动设置的类别代码)
 */
public enum AlienChangeCategory {
	BLRXZG("01", "保留入学资格"),
	HFRXZG("02", "恢复入学资格"),
	QXRXZG("03", "取消入学资格"),
	BLXJ("04", "保留学籍"),
	HFXJ("05", "恢复学籍"),
	QXXJ("06", "取消学籍"),
	ZSB("07", "专升本"),
	BZZ("08", "本转专"),
	/**
	 * OTHER breaks the 01 to 08 run with 99; no method maps a code back to a constant.
	 */
	OTHER("99", "其他");

	private final String value;

	private final String describe;

	AlienChangeCategory(String value, String describe) {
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
