/*
 * Stand-in for the maker's framework class com.talvirio.component.utils.DateUtils.
 */
package com.talvirio.component.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

	/**
	 * 导出文件名中的日期, yyyyMMdd
	 */
	public static String formatSimpleData() {
		return new SimpleDateFormat("yyyyMMdd").format(new Date());
	}

	public static Date parse(String date) {
		return parse(date, "yyyy-MM-dd");
	}

	public static Date parse(String date, String pattern) {
		try {
			return new SimpleDateFormat(pattern).parse(date);
		} catch (ParseException e) {
			throw new IllegalArgumentException("日期格式不正确: " + date, e);
		}
	}
}
