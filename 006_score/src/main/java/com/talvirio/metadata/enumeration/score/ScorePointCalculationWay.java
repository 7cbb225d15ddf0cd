/*
 * Only value 2 has a constant; by its label a score of 85 gives (85 - 50) / 10 = 3.5 points. Any
 * other value means the detail table.
 */
package com.talvirio.metadata.enumeration.score;

/**
 * @description 初修绩点计算方式(其他值: 按绩点明细)
 */
public enum ScorePointCalculationWay {
	Formula(2, "公式计算((成绩-50)/10)");

	private final int value;

	private final String describe;

	ScorePointCalculationWay(int value, String describe) {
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
