/*
 * Stand-in for the maker's framework class com.talvirio.component.utils.EnumHelperUtil: finds the
 * constant of an enum whose getter (named by the caller) returns the given value; null if none does.
 */
package com.talvirio.component.utils;

import java.lang.reflect.Method;
import java.util.Objects;

public class EnumHelperUtil {

	public static <E extends Enum<E>> E getByIntegerTypeCode(Class<E> c, String getterName, Integer v) {
		return find(c, getterName, v);
	}

	public static <E extends Enum<E>> E getByStringTypeName(Class<E> c, String getterName, String v) {
		return find(c, getterName, v);
	}

	private static <E extends Enum<E>> E find(Class<E> c, String getterName, Object v) {
		try {
			Method getter = c.getMethod(getterName);
			for (E constant : c.getEnumConstants()) {
				if (Objects.equals(getter.invoke(constant), v)) {
					return constant;
				}
			}
			return null;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
