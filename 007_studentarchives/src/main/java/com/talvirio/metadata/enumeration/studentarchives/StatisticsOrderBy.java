/*
 * Names the two sort orders for statistics lists; each constant carries only a key string, with no
 * numeric value.
 */
package com.talvirio.metadata.enumeration.studentarchives;

/**
 * @description 统计列表的排序方式
 */
public enum StatisticsOrderBy {
	CLASSINFO("classInfo"),
	DEPARTMENT("department");

	private final String describe;

	StatisticsOrderBy(String describe) {
		this.describe = describe;
	}

	public String getDescribe() {
		return this.describe;
	}
}
