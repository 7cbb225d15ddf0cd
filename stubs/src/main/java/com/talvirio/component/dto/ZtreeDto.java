/*
 * Stand-in for the maker's framework class com.talvirio.component.dto.ZtreeDto: a node of a tree.
 */
package com.talvirio.component.dto;

public class ZtreeDto {

	private String code;

	private String name;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
