/*
 * The two modules an open-time window can belong to, with the codes 1 and 2.
 */
package com.talvirio.metadata.enumeration.trainplan;

/**
 * @description 开放时间所属的功能模块
 */
public enum ModuleFlag {
	SetTrainPlan(1),
	StartClassPlan(2);

	private final Integer value;

	ModuleFlag(Integer value) {
		this.value = value;
	}

	public Integer getValue() {
		return this.value;
	}
}
