/*
 * Stand-in for the platform's enum com.talvirio.metadata.enumeration.udf.UserType: the user type of a
 * platform user (User.userType).
 */
package com.talvirio.metadata.enumeration.udf;

public enum UserType {
	Student(2);

	private final Integer value;

	UserType(Integer value) {
		this.value = value;
	}

	public Integer getValue() {
		return this.value;
	}
}
