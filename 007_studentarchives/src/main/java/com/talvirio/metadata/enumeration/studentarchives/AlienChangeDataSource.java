/*
 * Tags the source an alien-change record list is built for: 1 for processing, 2 for student
 * service, each with display text.
 */
package com.talvirio.metadata.enumeration.studentarchives;

/**
 * @description 异动记录列表的来源
 */
public enum AlienChangeDataSource {
	DEAL(1, "异动处理"),
	STUDENTSERVICE(2, "学生服务");

	private final Integer value;

	private final String describe;

	AlienChangeDataSource(Integer value, String describe) {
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
