/*
 * Stand-in for the platform's sign-in, which is not rebuilt: each request runs as the user of the
 * platform's user table whose account name the header X-User gives (default: setting signin.default-user).
 */
package com.talvirio.component.authority;

import com.talvirio.po.udf.User;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

@Component
public class SignInFilter extends OncePerRequestFilter {

	@PersistenceContext
	private EntityManager entityManager;

	@Value("${signin.default-user}")
	private String defaultUser;

	@Override
	protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
			throws ServletException, IOException {
		String accountName = request.getHeader("X-User");
		List<User> users = entityManager.createQuery("from User where accountName = :accountName", User.class)
				.setParameter("accountName", accountName == null ? defaultUser : accountName).getResultList();
		if (users.isEmpty()) {
			response.sendError(HttpServletResponse.SC_UNAUTHORIZED, "unknown user");
			return;
		}
		User user = users.get(0);
		UserInfo userInfo = new UserInfo();
		userInfo.setUserId(user.getUserId());
		userInfo.setAccountName(user.getAccountName());
		userInfo.setUserName(user.getUserName());
		userInfo.setUserType(user.getUserType());
		UserSession userSession = new UserSession(userInfo);
		userSession.setSystemAccount(Integer.valueOf(1).equals(user.getIsSystemAccount()));
		userSession.setIsEducationAdministration(Integer.valueOf(1).equals(user.getIsEducationAdministration()));
		userSession.setDepartmentList(split(user.getDepartmentIds()));
		userSession.setCampusList(split(user.getCampusIds()));
		UserSessionContext.setUserSession(userSession);
		try {
			chain.doFilter(request, response);
		} finally {
			UserSessionContext.setUserSession(null);
		}
	}

	private static List<String> split(String ids) {
		return ids == null || ids.isEmpty() ? Collections.<String>emptyList() : Arrays.asList(ids.split(","));
	}
}
