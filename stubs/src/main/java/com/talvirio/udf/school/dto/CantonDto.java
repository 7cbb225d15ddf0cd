/*
 * Stand-in for the platform's administrative division DTO: name, and value = its code.
 */
package com.talvirio.udf.school.dto;

public class CantonDto {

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
