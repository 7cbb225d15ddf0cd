/*
 * Maps the three ways a score is entered to the integers 1, 2 and 3, each with a label; none uses
 * 0.
 */
package com.talvirio.metadata.enumeration.score;

/**
 * @description 录入方式
 */
public enum EntryType {
	Entry(1, "登分"),
	AdditionalRecording(2, "补录"),
	ImportIn(3, "导入");

	private final int value;

	private final String describe;

	EntryType(int value, String describe) {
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
