/*
 * Stand-in for the maker's framework enum: the kinds of data rights (the departments a user manages,
 * the teaching units a user manages).
 */
package com.talvirio.component.authority;

public enum DataAuthorityType {
	DEPARTMENT, COMMENCEMENT_UNIT
}
