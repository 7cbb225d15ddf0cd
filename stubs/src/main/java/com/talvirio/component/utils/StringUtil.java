/*
 * Stand-in for the maker's framework class com.talvirio.component.utils.StringUtil.
 */
package com.talvirio.component.utils;

import java.util.regex.Pattern;

public class StringUtil {

	/**
	 * 整个字符串是否匹配正则
	 */
	public static boolean isMatch(String regex, String s) {
		return s != null && Pattern.matches(regex, s);
	}
}
