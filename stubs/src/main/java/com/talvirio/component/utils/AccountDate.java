/*
 * Stand-in for the maker's framework class com.talvirio.component.utils.AccountDate: date ranges and weekdays.
 */
package com.talvirio.component.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AccountDate {

	private static final String[] WEEK = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };

	/**
	 * 起止日期(含)之间的每一天, yyyy-MM-dd
	 */
	public static List<String> getEveryday(String startDate, String endDate) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		List<String> days = new ArrayList<String>();
		Calendar day = Calendar.getInstance();
		day.setTime(DateUtils.parse(startDate));
		Date end = DateUtils.parse(endDate);
		while (!day.getTime().after(end)) {
			days.add(format.format(day.getTime()));
			day.add(Calendar.DATE, 1);
		}
		return days;
	}

	public static String getWeek(Date date) {
		Calendar day = Calendar.getInstance();
		day.setTime(date);
		return WEEK[day.get(Calendar.DAY_OF_WEEK) - 1];
	}
}
