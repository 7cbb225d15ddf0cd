/*
 * Stand-in for the platform's dictionary cache: fills each @Dictionary(code, targetField) field
 * of the given DTOs with the name of its dictionary item, read from the dictionary table.
 */
package com.talvirio.udf.dictionary.cache;

import com.talvirio.component.annotation.Dictionary;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Component;
import org.springframework.util.ReflectionUtils;

@Component
public class DictionaryCache {

	@PersistenceContext
	private EntityManager entityManager;

	public void setCache(Object dtoOrList, Class<?> dtoClass) {
		Collection<?> dtos = dtoOrList instanceof Collection ? (Collection<?>) dtoOrList
				: Collections.singletonList(dtoOrList);
		for (Field field : dtoClass.getDeclaredFields()) {
			Dictionary dictionary = field.getAnnotation(Dictionary.class);
			if (dictionary == null) {
				continue;
			}
			Field target = ReflectionUtils.findField(dtoClass, dictionary.targetField());
			ReflectionUtils.makeAccessible(field);
			ReflectionUtils.makeAccessible(target);
			for (Object dto : dtos) {
				Object code = ReflectionUtils.getField(field, dto);
				if (code == null) {
					continue;
				}
				List<String> names = entityManager
						.createQuery("select dataDictionaryName from Dictionary where parentCode = :parentCode"
								+ " and code = :code", String.class)
						.setParameter("parentCode", dictionary.code()).setParameter("code", code.toString())
						.getResultList();
				if (!names.isEmpty()) {
					ReflectionUtils.setField(target, dto, names.get(0));
				}
			}
		}
	}
}
