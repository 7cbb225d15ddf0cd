/*
 * Lists five make-up audit rules as the integers 1 to 5. By the label of value 5, a make-up score
 * of 80 gives (80 + 60) / 2 = 70; the enum holds only labels and does no calculation.
 */
package com.talvirio.metadata.enumeration.score;

/**
 * @description 补考审核规则: 补考成绩如何成为有效成绩
 */
public enum MakeUpAuditPolicy {
	OriginalScore(1, "保留原成绩"),
	MakeUpScore(2, "保留补考成绩"),
	Score(3, "取设定分数"),
	FixedValue(4, "取60分"),
	FormulaCalculator(5, "公式计算(补考成绩与60分的平均)");

	private final int value;

	private final String describe;

	MakeUpAuditPolicy(int value, String describe) {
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
