/*
 * Stand-in for the maker's framework class com.talvirio.component.utils.ArrayUtils (not commons-lang's).
 */
package com.talvirio.component.utils;

import java.util.ArrayList;
import java.util.List;

public class ArrayUtils {

	/**
	 * 两个列表的元素是否相同(不计顺序; null 与空列表相同)
	 */
	public static <T> boolean compare(List<T> a, List<T> b) {
		int sizeA = a == null ? 0 : a.size();
		int sizeB = b == null ? 0 : b.size();
		return sizeA == sizeB && (sizeA == 0 || a.containsAll(b) && b.containsAll(a));
	}

	/**
	 * 两个列表逐个相同(同序)
	 */
	public static boolean equals(List<Integer> a, List<Integer> b) {
		return a == null ? b == null : a.equals(b);
	}

	/**
	 * 两个列表的交集(a 中也在 b 中的, 按 a 的顺序)
	 */
	public static List<Integer> retainAll(List<Integer> a, List<Integer> b) {
		List<Integer> both = new ArrayList<Integer>(a);
		both.retainAll(b);
		return both;
	}
}
