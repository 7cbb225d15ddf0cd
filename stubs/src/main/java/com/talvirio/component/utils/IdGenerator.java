/*
 * Stand-in for the maker's framework class com.talvirio.component.utils.IdGenerator: 32-character ids.
 */
package com.talvirio.component.utils;

import java.util.UUID;

public class IdGenerator {

	public static String uuid() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
