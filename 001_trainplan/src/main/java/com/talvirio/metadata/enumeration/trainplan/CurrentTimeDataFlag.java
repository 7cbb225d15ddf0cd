/*
 * A single flag constant; its value 1 is the only code offered for currentTimeDataFlag filters.
 */
package com.talvirio.metadata.enumeration.trainplan;

/**
 * @description 只取当前开放时间内院系的数据
 */
public enum CurrentTimeDataFlag {
	CurrentTimeData(1);

	private final Integer value;

	CurrentTimeDataFlag(Integer value) {
		this.value = value;
	}

	public Integer getValue() {
		return this.value;
	}
}
