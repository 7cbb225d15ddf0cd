/*
 * Stand-in for the maker's framework class com.talvirio.component.quote.QuoteExistUtils: is a row
 * referenced by rows of another entity? Where the mapping has foreign keys to the row's class (@ManyToOne
 * associations), a reference is a row of such an association; otherwise it is a property of another mapped
 * entity named like the row's id property (courseId, gradeMajorId, ...), or, for an id property named "id",
 * named like the entity (theoreticalTaskId), that holds the row's id, that entity's own id aside. Read-only
 * views (@Subselect) only show rows again and the entity's own child rows (its one-to-many collections that
 * it joins itself, without mappedBy) are part of it: neither is a reference.
 */
package com.talvirio.component.quote;

import java.lang.reflect.AnnotatedElement;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.OneToMany;
import javax.persistence.PersistenceContext;
import javax.persistence.metamodel.Attribute;
import javax.persistence.metamodel.EntityType;
import javax.persistence.metamodel.SingularAttribute;

import org.hibernate.annotations.Subselect;
import org.springframework.stereotype.Component;

@Component
public class QuoteExistUtils {

	private static EntityManager entityManager;

	@PersistenceContext
	public void setEntityManager(EntityManager entityManager) {
		QuoteExistUtils.entityManager = entityManager;
	}

	public static boolean isExist(Object entityOrId, Class<?> entityClass) {
		if (entityOrId == null) {
			return false;
		}
		EntityType<?> type = entityManager.getMetamodel().entity(entityClass);
		String idProperty = type.getId(type.getIdType().getJavaType()).getName();
		String idName = idProperty;
		if ("id".equals(idName)) {
			idName = Character.toLowerCase(entityClass.getSimpleName().charAt(0)) + entityClass.getSimpleName().substring(1) + "Id";
		}
		Object id = entityOrId instanceof String ? entityOrId
				: entityManager.getEntityManagerFactory().getPersistenceUnitUtil().getIdentifier(entityOrId);
		boolean foreignKeys = false;
		for (EntityType<?> other : entityManager.getMetamodel().getEntities()) {
			for (Attribute<?, ?> attribute : other.getAttributes()) {
				foreignKeys |= isForeignKey(attribute, entityClass);
			}
		}
		for (EntityType<?> other : entityManager.getMetamodel().getEntities()) {
			if (other.getJavaType() == entityClass || other.getJavaType().isAnnotationPresent(Subselect.class)
					|| type.getPluralAttributes().stream().anyMatch(p -> p.getElementType().getJavaType() == other.getJavaType()
							&& ((AnnotatedElement) p.getJavaMember()).isAnnotationPresent(OneToMany.class)
							&& ((AnnotatedElement) p.getJavaMember()).getAnnotation(OneToMany.class).mappedBy().isEmpty())) {
				continue;
			}
			for (Attribute<?, ?> attribute : other.getAttributes()) {
				String property;
				if (foreignKeys) {
					property = isForeignKey(attribute, entityClass) ? attribute.getName() + "." + idProperty : null;
				} else {
					property = attribute.getName().equals(idName)
							&& attribute.getPersistentAttributeType() == Attribute.PersistentAttributeType.BASIC
							&& !((SingularAttribute<?, ?>) attribute).isId() ? idName : null;
				}
				if (property != null) {
					Long count = entityManager.createQuery("select count(*) from " + other.getName() + " where "
							+ property + " = :id", Long.class).setParameter("id", id).getSingleResult();
					if (count > 0) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * 每个对象是否被引用
	 */
	public static <E> Map<E, Boolean> isExist(List<E> list, Class<E> entityClass) {
		Map<E, Boolean> map = new LinkedHashMap<E, Boolean>();
		for (E item : list) {
			map.put(item, isExist(item, entityClass));
		}
		return map;
	}

	private static boolean isForeignKey(Attribute<?, ?> attribute, Class<?> entityClass) {
		return attribute.getPersistentAttributeType() == Attribute.PersistentAttributeType.MANY_TO_ONE
				&& attribute.getJavaType() == entityClass;
	}
}
