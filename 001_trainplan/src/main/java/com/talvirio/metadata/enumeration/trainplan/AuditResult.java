/*
 * Two audit outcomes, each with an Integer code (0 or 1) that equals its ordinal and a Chinese
 * label returned by getDescribe.
 */
package com.talvirio.metadata.enumeration.trainplan;

/**
 * @description 开课计划变更的审核结果(未审核或已退回 / 审核通过)
 */
public enum AuditResult {
	NoAudit(0, "未审核"),
	AlAudit(1, "审核通过");

	private final Integer value;

	private final String describe;

	AuditResult(Integer value, String describe) {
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
