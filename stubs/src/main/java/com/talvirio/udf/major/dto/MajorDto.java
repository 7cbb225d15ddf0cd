/*
 * Stand-in for the platform's major DTO: a drop-down item (name, value = majorId) with its department.
 */
package com.talvirio.udf.major.dto;

public class MajorDto {

	private String name;

	private String value;

	private String departmentId;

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

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}
}
