/*
 * Four offering-plan query screens with Integer codes 1 to 4, in declaration order.
 */
package com.talvirio.metadata.enumeration.trainplan;

/**
 * @description 开课计划的查询界面
 */
public enum QueryType {
	General_type(1),
	Audit_Type(2),
	Declare_Type(3),
	Final_Type(4);

	private final Integer value;

	QueryType(Integer value) {
		this.value = value;
	}

	public Integer getValue() {
		return this.value;
	}
}
