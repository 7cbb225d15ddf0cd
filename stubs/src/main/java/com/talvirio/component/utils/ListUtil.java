/*
 * Stand-in for the maker's framework class com.talvirio.component.utils.ListUtil.
 */
package com.talvirio.component.utils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.springframework.beans.BeanWrapperImpl;

public class ListUtil {

	/**
	 * 按 chunk 条一组切分
	 */
	public static <T> List<List<T>> createList(List<T> list, int chunk) {
		List<List<T>> result = new ArrayList<List<T>>();
		for (int i = 0; i < list.size(); i += chunk) {
			result.add(new ArrayList<T>(list.subList(i, Math.min(i + chunk, list.size()))));
		}
		return result;
	}

	/**
	 * 按多个属性依次排序(null 在前)
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static <T> void sort(List<T> list, String[] propertyNames, boolean[] asc) {
		Comparator<T> comparator = (a, b) -> 0;
		for (int i = 0; i < propertyNames.length; i++) {
			String name = propertyNames[i];
			Comparator<T> one = Comparator.comparing(bean -> (Comparable) new BeanWrapperImpl(bean).getPropertyValue(name),
					Comparator.nullsFirst(Comparator.naturalOrder()));
			comparator = comparator.thenComparing(asc[i] ? one : one.reversed());
		}
		list.sort(comparator);
	}
}
