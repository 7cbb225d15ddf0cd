/*
 * Stand-in for the maker's framework class com.talvirio.component.dto.ImportMessageDto: the outcome of
 * an import, with the rows that failed (each with its message).
 */
package com.talvirio.component.dto;

import java.util.List;

public class ImportMessageDto<T> {

	private int successCount;

	private int failCount;

	private List<T> list;

	public int getSuccessCount() {
		return successCount;
	}

	public void setSuccessCount(int successCount) {
		this.successCount = successCount;
	}

	public int getFailCount() {
		return failCount;
	}

	public void setFailCount(int failCount) {
		this.failCount = failCount;
	}

	public List<T> getList() {
		return list;
	}

	public void setList(List<T> list) {
		this.list = list;
	}
}
