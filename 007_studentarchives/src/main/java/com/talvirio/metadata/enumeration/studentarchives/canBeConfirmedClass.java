/*
 * Integer 0 or 1 flag for whether level and study length can be fixed during change processing;
 * same values as YesOrNo but without a lookup.
 */
package com.talvirio.metadata.enumeration.studentarchives;

/**
 * @description 异动处理时能否确定层次/学制
 */
public enum canBeConfirmedClass {
	NO(0, "否"),
	YES(1, "是");

	private final Integer value;

	private final String describe;

	canBeConfirmedClass(Integer value, String describe) {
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
