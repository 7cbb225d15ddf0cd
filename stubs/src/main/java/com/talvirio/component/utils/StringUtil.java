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
	 * 星期的名称, 下标为星期几(1-7)
	 */
	public static final String[] WEEK_NAME = DAY_NAME;

	/**
	 * 调课项目(4 位: 周次 8、节次 4、教室 2、教师 1)中含周次、节次、教室、教师的各值
	 */
	public static final Integer[] WEEK_OPTION = option(8);

	public static final Integer[] SECTION_OPTION = option(4);

	public static final Integer[] ROOM_OPTION = option(2);

	public static final Integer[] TEACHER_OPTION = option(1);

	private static final String[] OPTION_NAME = { "周次", "节次", "教室", "教师" };

	private static Integer[] option(int bit) {
		List<Integer> values = new ArrayList<Integer>();
		for (int value = 1; value < 16; value++) {
			if ((value & bit) != 0) {
				values.add(value);
			}
		}
		return values.toArray(new Integer[0]);
	}

	/**
	 * 调课项目的名称, 如 12 为 周次、节次
	 */
	public static String getOptionName(Integer adjustShutOption) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; adjustShutOption != null && i < 4; i++) {
			if ((adjustShutOption & (8 >> i)) != 0) {
				names.add(OPTION_NAME[i]);
			}
		}
		return String.join("、", names);
	}

	/**
	 * 左边补 0 到 len 位
	 */
	public static String repairZero(String s, int len) {
		StringBuilder text = new StringBuilder(s);
		while (text.length() < len) {
			text.insert(0, "0");
		}
		return text.toString();
	}

	/**
	 * 单双周课表的上课周换成实际周次: 只留双周(isDouble)或单周
	 */
	public static List<Integer> getWeek(List<Integer> weeks, boolean isDouble) {
		List<Integer> real = new ArrayList<Integer>();
		for (Integer week : weeks) {
			if (week % 2 == (isDouble ? 0 : 1)) {
				real.add(week);
			}
		}
		return real;
	}

	/**
	 * 节次代码按星期分组: 星期 -> 升序的节次
	 */
	public static Map<Integer, List<Integer>> getSectionMap(String[] codes) {
		Map<Integer, List<Integer>> days = new TreeMap<Integer, List<Integer>>();
		for (String code : codes) {
			days.computeIfAbsent(Integer.valueOf(code.trim().substring(0, 1)), d -> new ArrayList<Integer>())
					.add(Integer.valueOf(code.trim().substring(1)));
		}
		days.values().forEach(Collections::sort);
		return days;
	}

	/**
	 * 节次分成连续的几段
	 */
	public static List<List<Integer>> getSection(List<Integer> sections) {
		List<List<Integer>> runs = new ArrayList<List<Integer>>();
		for (Integer section : sections) {
			List<Integer> last = runs.isEmpty() ? null : runs.get(runs.size() - 1);
			if (last == null || last.get(last.size() - 1) + 1 != section) {
				runs.add(last = new ArrayList<Integer>());
			}
			last.add(section);
		}
		return runs;
	}

	/**
	 * 星期、节次的节次代码, 如 1、3 为 103
	 */
	public static String getSectionNameByDayAndSection(Integer day, Integer section) {
		return day + repairZero(String.valueOf(section), 2);
	}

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
