/*
 * Stand-in for the maker's framework class com.talvirio.component.utils.Page: one page of a list.
 */
package com.talvirio.component.utils;

import java.util.ArrayList;
import java.util.List;

public class Page<T> {

	private int pageSize;

	private int pageIndex;

	private int totalRows;

	private List<T> list = new ArrayList<T>();

	public Page(int pageSize) {
		this.pageSize = pageSize;
	}

	public Page(int pageSize, int pageIndex, int totalRows) {
		this.pageSize = pageSize;
		this.pageIndex = pageIndex;
		this.totalRows = totalRows;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	public List<T> getList() {
		return list;
	}

	public void setList(List<T> list) {
		this.list = list;
	}
}
