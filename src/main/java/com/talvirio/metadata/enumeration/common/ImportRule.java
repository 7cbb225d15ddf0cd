/*
 * Pairs each import check with a regular expression that a cell's whole content must match, and
 * the message shown when it fails.
 */
package com.talvirio.metadata.enumeration.common;

/**
 * @description 导入校验规则: 单元格内容须整体匹配的正则, 以及不匹配时的提示
 */
public enum ImportRule {
	/**
	 * [\s\S] matches any character, line breaks included, so a 21-character cell fails LENGTH_20.
	 */
	LENGTH_20("^[\\s\\S]{0,20}$", "长度不能超过20"),
	LENGTH_30("^[\\s\\S]{0,30}$", "长度不能超过30"),
	LENGTH_50("^[\\s\\S]{0,50}$", "长度不能超过50"),
	LENGTH_100("^[\\s\\S]{0,100}$", "长度不能超过100"),
	LENGTH_300("^[\\s\\S]{0,300}$", "长度不能超过300"),
	LENGTH_1000("^[\\s\\S]{0,1000}$", "长度不能超过1000"),
	REGEX_INTEGER_OF_TWO("^\\d{1,2}$", "为1-2位大于等于0的整数"),
	REGEX_INTEGER_OF_FIFTEEN("^\\d{1,15}$", "为不超过15位的数字"),
	/**
	 * Accepts 7 or 12.34 but rejects 123 and 1.234.
	 */
	REGEX__FLOAT_OF_TWOPOINTTWO("^\\d{1,2}(\\.\\d{1,2})?$", "为1-2位大于等于0的数字，可以有2位小数");

	private final String regex;

	private final String describe;

	ImportRule(String regex, String describe) {
		this.regex = regex;
		this.describe = describe;
	}

	public String getRegex() {
		return this.regex;
	}

	public String getDescribe() {
		return this.describe;
	}
}
