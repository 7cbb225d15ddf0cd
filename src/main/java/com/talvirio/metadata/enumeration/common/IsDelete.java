/*
 * Integer codes for the deletion flag, 0 for not deleted and 1 for deleted, each paired with a
 * Chinese display label.
 */
package com.talvirio.metadata.enumeration.common;

/**
 * @description 是否删除
 */
public enum IsDelete {
	NotDeleted(0, "未删除"),
	Deleted(1, "已删除");

	private final Integer value;

	private final String describe;

	IsDelete(Integer value, String describe) {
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
