/*
 * Yes has code 1 but ordinal 0, and No has code 0 but ordinal 1, so ordinal() and getValue()
 * disagree for both constants.
 */
package com.talvirio.metadata.enumeration.trainplan;

/**
 * @description 是否通识课
 */
public enum IsCoreCurriculum {
	Yes(1, "是"),
	No(0, "否");

	private final Integer value;

	private final String describe;

	IsCoreCurriculum(Integer value, String describe) {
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
