/*
 * Stand-in for the platform's major DTO: a drop-down item (name, value = majorId) with its department.
 */
package com.talvirio.udf.major.dto;

public class MajorDto {

	private String name;

	private String value;

	private String departmentId;

	private String majorId;

	private Integer educationSys;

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

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public Integer getEducationSys() {
		return educationSys;
	}

	public void setEducationSys(Integer educationSys) {
		this.educationSys = educationSys;
	}
}
