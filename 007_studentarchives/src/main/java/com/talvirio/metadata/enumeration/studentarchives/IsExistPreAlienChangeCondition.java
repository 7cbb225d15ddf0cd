/*
 * Holds the Integer flag for whether a change has a prerequisite change.
 */
package com.talvirio.metadata.enumeration.studentarchives;

/**
 * @description 是否存在前置异动
 */
public enum IsExistPreAlienChangeCondition {
	/**
	 * Only the 0 case has a constant; there is no yes constant.
	 */
	No(0, "否");

	private final Integer value;

	private final String describe;

	IsExistPreAlienChangeCondition(Integer value, String describe) {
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
