/*
 * Names the two operations a score log records, 1 for add and 2 for update, each with a label.
 */
package com.talvirio.metadata.enumeration.score;

/**
 * @description 成绩日志的操作类型
 */
public enum OperateType {
	Add(1, "新增"),
	Update(2, "修改");

	private final int value;

	private final String describe;

	OperateType(int value, String describe) {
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
