/*
 * Maps the three score kinds to the integers 1, 2 and 3: first attempt, make-up and retake.
 */
package com.talvirio.metadata.enumeration.score;

/**
 * @description 成绩类型
 */
public enum ScoreType {
	FirstTest(1, "初修"),
	MakeUp(2, "补考"),
	Rebuild(3, "重修");

	private final int value;

	private final String describe;

	ScoreType(int value, String describe) {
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
