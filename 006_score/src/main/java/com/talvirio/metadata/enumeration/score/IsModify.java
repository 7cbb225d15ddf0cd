/*
 * Maps whether a score was modified to 0 for no and 1 for yes, each with a display label.
 */
package com.talvirio.metadata.enumeration.score;

/**
 * @description 是否修改过
 */
public enum IsModify {
	No(0, "否"),
	Yes(1, "是");

	private final int value;

	private final String describe;

	IsModify(int value, String describe) {
		this.value = value;
		this.describe = describe;
	}

	public int getValue() {
		return this.value;
	}

	public String getDescribe() {
		return this.describe;
	}
}
