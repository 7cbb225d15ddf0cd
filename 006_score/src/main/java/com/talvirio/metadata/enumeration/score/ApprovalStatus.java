/*
 * Maps the three approval states to the integers 0, 1 and 2 with a display label; getValue gives
 * the number used for storage and comparison.
 */
package com.talvirio.metadata.enumeration.score;

/**
 * @description 审核状态
 */
public enum ApprovalStatus {
	TemporaryMemory(0, "暂存"),
	Submitted(1, "已提交"),
	Actived(2, "已审核");

	private final int value;

	private final String describe;

	ApprovalStatus(int value, String describe) {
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
