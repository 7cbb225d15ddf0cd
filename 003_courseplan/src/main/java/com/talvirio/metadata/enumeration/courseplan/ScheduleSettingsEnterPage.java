/*
 * Numbers four pages from 1 to 4: practice task, practice arrangement, theoretical task and
 * schedule arrangement. Each page has a label, read through getValue() and getDescribe().
 */
package com.talvirio.metadata.enumeration.courseplan;

/**
 * @description 受排课进度时间限制的页面
 */
public enum ScheduleSettingsEnterPage {
	PracticeTask(1, "实践任务"),
	PracticeArrange(2, "实践安排"),
	TheoreticalTask(3, "理论任务"),
	ScheduleArrange(4, "课表编排");

	private final Integer value;

	private final String describe;

	ScheduleSettingsEnterPage(Integer value, String describe) {
		this.value = value;
		this.describe = describe;
	}

	public Integer getValue() {
		return this.value;
	}

	public String getDescribe() {
		return this.describe;
	}
}
