/*
 * Stand-in for the maker's framework class com.talvirio.component.utils.IpUtils: the client's address of a request.
 */
package com.talvirio.component.utils;

import javax.servlet.http.HttpServletRequest;

public class IpUtils {

	/**
	 * 客户端地址: 经代理时取 X-Forwarded-For 的第一个地址
	 */
	public static String getIpAddr(HttpServletRequest request) {
		String forwarded = request.getHeader("X-Forwarded-For");
		if (forwarded != null && !forwarded.trim().isEmpty() && !"unknown".equalsIgnoreCase(forwarded.trim())) {
			return forwarded.split(",")[0].trim();
		}
		return request.getRemoteAddr();
	}
}
