/*
 * Stand-in for the maker's framework class com.talvirio.component.utils.StringUtil: regex match, and the
 * week and section expressions (weeks "1-8,10"; a section code is the weekday digit and the two-digit
 * section, "103" = day 1, section 3).
 */
package com.talvirio.component.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

public class StringUtil {

	/**
	 * 整个字符串是否匹配正则
	 */
	public static boolean isMatch(String regex, String s) {
		return s != null && Pattern.matches(regex, s);
	}

	private static final String[] DAY_NAME = { "", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日" };

	/**
	 * 周次表达式展开为升序的周次; 第二个参数为单双周时(1 单周, 2 双周)只留单周或双周
	 */
	public static List<Integer> parseWeekToArr(String... args) {
		List<Integer> weeks = new ArrayList<Integer>();
		if (args.length == 0 || args[0] == null || args[0].trim().isEmpty()) {
			return weeks;
		}
		String singleOrDouble = args.length > 1 ? args[1] : null;
		for (String part : args[0].split(",")) {
			String[] range = part.trim().split("-");
			int from = Integer.parseInt(range[0].trim());
			int to = range.length > 1 ? Integer.parseInt(range[1].trim()) : from;
			for (int week = from; week <= to; week++) {
				boolean wanted = "1".equals(singleOrDouble) ? week % 2 == 1 : !"2".equals(singleOrDouble) || week % 2 == 0;
				if (wanted && !weeks.contains(week)) {
					weeks.add(week);
				}
			}
		}
		Collections.sort(weeks);
		return weeks;
	}

	/**
	 * 周次列表合为表达式, 如 1-3,5
	 */
	public static String recombinationArr(List<Integer> weeks) {
		List<Integer> sorted = new ArrayList<Integer>(weeks);
		Collections.sort(sorted);
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < sorted.size(); i++) {
			int from = sorted.get(i);
			while (i + 1 < sorted.size() && sorted.get(i + 1) <= sorted.get(i) + 1) {
				i++;
			}
			text.append(text.length() > 0 ? "," : "").append(from);
			if (sorted.get(i) != from) {
				text.append("-").append(sorted.get(i));
			}
		}
		return text.toString();
	}

	/**
	 * 从 a 中去掉 b 的周次(改的是 a)
	 */
	public static List<Integer> minusToArr(List<Integer> a, List<Integer> b) {
		a.removeAll(b);
		return a;
	}

	/**
	 * 周次或节次明细(以 ; 或逗号分隔, 可含 a-b 区间)展开为列表
	 */
	public static List<Integer> parseWeekDetailToArr(String detail) {
		List<Integer> list = new ArrayList<Integer>();
		for (String part : detail == null ? new String[0] : detail.split("[;,]")) {
			if (!part.trim().isEmpty()) {
				String[] range = part.trim().split("-");
				for (int i = Integer.parseInt(range[0].trim()); i <= Integer.parseInt(range[range.length - 1].trim()); i++) {
					list.add(i);
				}
			}
		}
		return list;
	}

	/**
	 * 节次代码(逗号分隔)转为文字, 如 星期一第1-2节,星期三第3节
	 */
	public static String parseToSection(String codes) {
		return parseToSection(0, codes);
	}

	/**
	 * 同上; 某天的节次数达到每天节次数 daySectionNum 时写作该天全天
	 */
	public static String parseToSection(int daySectionNum, String codes) {
		Map<Integer, List<Integer>> days = new TreeMap<Integer, List<Integer>>();
		for (String code : codes == null ? new String[0] : codes.split(",")) {
			if (!code.trim().isEmpty()) {
				days.computeIfAbsent(Integer.valueOf(code.trim().substring(0, 1)), d -> new ArrayList<Integer>())
						.add(Integer.valueOf(code.trim().substring(1)));
			}
		}
		List<String> text = new ArrayList<String>();
		for (Map.Entry<Integer, List<Integer>> day : days.entrySet()) {
			String name = day.getKey() < DAY_NAME.length ? DAY_NAME[day.getKey()] : String.valueOf(day.getKey());
			text.add(daySectionNum > 0 && day.getValue().size() >= daySectionNum ? name + "全天"
					: name + "第" + recombinationArr(day.getValue()) + "节");
		}
		return String.join(",", text);
	}
}
