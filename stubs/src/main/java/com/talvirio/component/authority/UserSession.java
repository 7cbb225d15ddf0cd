/*
 * Stand-in for the maker's framework class: the session of the signed-in user, with the user's own
 * data rights as the platform's user data gives them (read by DataAuthorityUtils).
 */
package com.talvirio.component.authority;

import java.util.List;

public class UserSession {

	private final UserInfo userInfo;

	private boolean systemAccount;

	private Boolean isEducationAdministration;

	private List<String> departmentList;

	private List<String> campusList;

	public UserSession(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	boolean isSystemAccount() {
		return systemAccount;
	}

	void setSystemAccount(boolean systemAccount) {
		this.systemAccount = systemAccount;
	}

	public Boolean getIsEducationAdministration() {
		return isEducationAdministration;
	}

	void setIsEducationAdministration(Boolean isEducationAdministration) {
		this.isEducationAdministration = isEducationAdministration;
	}

	List<String> getDepartmentList() {
		return departmentList;
	}

	void setDepartmentList(List<String> departmentList) {
		this.departmentList = departmentList;
	}

	List<String> getCampusList() {
		return campusList;
	}

	void setCampusList(List<String> campusList) {
		this.campusList = campusList;
	}
}
