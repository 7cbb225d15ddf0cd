/*
 * Stand-in for the maker's framework class com.talvirio.component.utils.BeanCopyUtil.
 */
package com.talvirio.component.utils;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

public class BeanCopyUtil {

	/**
	 * 复制属性, 跳过源对象中为 null 的属性
	 */
	public static void copyPropertiesIgnoreNull(Object src, Object dest) {
		BeanWrapper source = new BeanWrapperImpl(src);
		List<String> nulls = new ArrayList<String>();
		for (PropertyDescriptor property : source.getPropertyDescriptors()) {
			if (property.getReadMethod() != null && source.getPropertyValue(property.getName()) == null) {
				nulls.add(property.getName());
			}
		}
		BeanUtils.copyProperties(src, dest, nulls.toArray(new String[0]));
	}
}
