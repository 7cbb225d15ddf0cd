/*
 * Stand-in for the maker's framework class: the session of the signed-in user.
 */
package com.talvirio.component.authority;

public class UserSession {

	private final UserInfo userInfo;

	public UserSession(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}
}
