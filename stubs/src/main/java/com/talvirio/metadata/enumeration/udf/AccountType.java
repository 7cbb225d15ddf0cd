/*
 * Stand-in for the platform's enum com.talvirio.metadata.enumeration.udf.AccountType: the account type of a
 * platform user (User.accountType).
 */
package com.talvirio.metadata.enumeration.udf;

public enum AccountType {
	Student(2);

	private final Integer value;

	AccountType(Integer value) {
		this.value = value;
	}

	public Integer getValue() {
		return this.value;
	}
}
