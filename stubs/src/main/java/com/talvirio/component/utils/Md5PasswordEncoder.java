/*
 * Stand-in for the maker's framework class com.talvirio.component.utils.Md5PasswordEncoder: the MD5 digest
 * of a password, as lower-case hex.
 */
package com.talvirio.component.utils;

import java.nio.charset.StandardCharsets;

import org.springframework.util.DigestUtils;

public class Md5PasswordEncoder {

	public String encodePassword(String rawPassword) {
		return DigestUtils.md5DigestAsHex(rawPassword.getBytes(StandardCharsets.UTF_8));
	}
}
