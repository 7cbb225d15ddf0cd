/*
 * Stand-in for the maker's framework class com.talvirio.component.dto.SelectDto: a drop-down item.
 */
package com.talvirio.component.dto;

public class SelectDto {

	private String name;

	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
