/*
 * Maps the two forbid states to integer codes 0 and 1 with Chinese labels; Times keeps such a code
 * in its Integer forbidStatus.
 */
package com.talvirio.metadata.enumeration.examplan;

/**
 * @description 禁用状态
 */
public enum ForbidStatus {
	NotForbid(0, "未禁用"),
	Forbid(1, "禁用");

	private final Integer value;

	private final String describe;

	ForbidStatus(Integer value, String describe) {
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
