/*
 * Stand-in for the platform's enum com.talvirio.metadata.enumeration.udf.DepartmentClass: the class of a
 * department (Department.departmentTypeCode).
 */
package com.talvirio.metadata.enumeration.udf;

public enum DepartmentClass {
	TeachingDepartment("1");

	private final String value;

	DepartmentClass(String value) {
		this.value = value;
	}

	public String getValue() {
		return this.value;
	}
}
