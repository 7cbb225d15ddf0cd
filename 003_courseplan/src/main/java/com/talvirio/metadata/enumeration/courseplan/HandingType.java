/*
 * Maps three request handling states to the codes 0, 1 and 2 with labels; no lookup from a code
 * back to its constant is offered.
 */
package com.talvirio.metadata.enumeration.courseplan;

/**
 * @description 调停课处理状态
 */
public enum HandingType {
	PENDING(0, "待处理"),
	PASS(1, "通过"),
	NOT_PASS(2, "不通过");

	private final Integer value;

	private final String describe;

	HandingType(Integer value, String describe) {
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
