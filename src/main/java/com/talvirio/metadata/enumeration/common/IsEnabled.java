/*
 * Integer codes for the enabled state, 1 for enabled and 0 for disabled, each paired with a
 * Chinese display label.
 */
package com.talvirio.metadata.enumeration.common;

/**
 * @description 启用状态
 */
public enum IsEnabled {
	Enable(1, "启用"),
	Disable(0, "停用");

	private final Integer value;

	private final String describe;

	IsEnabled(Integer value, String describe) {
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
