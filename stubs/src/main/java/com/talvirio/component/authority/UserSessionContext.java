/*
 * Stand-in for the maker's framework class: the session of the user the current request runs as,
 * set by SignInFilter; attributes are kept in the HTTP session, so they last from one request to the next.
 */
package com.talvirio.component.authority;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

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

	public static Object getAttribute(String name) {
		return RequestContextHolder.currentRequestAttributes().getAttribute(name, RequestAttributes.SCOPE_SESSION);
	}

	public static void setAttribute(String name, Object value) {
		RequestContextHolder.currentRequestAttributes().setAttribute(name, value, RequestAttributes.SCOPE_SESSION);
	}
}
