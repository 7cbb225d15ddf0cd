/*
 * Stand-in for the maker's framework class: the session of the user the current request runs as,
 * set by SignInFilter.
 */
package com.talvirio.component.authority;

public class UserSessionContext {

	private static final ThreadLocal<UserSession> SESSION = new ThreadLocal<UserSession>();

	public static UserSession getUserSession() {
		return SESSION.get();
	}

	static void setUserSession(UserSession userSession) {
		if (userSession == null) {
			SESSION.remove();
		} else {
			SESSION.set(userSession);
		}
	}
}
