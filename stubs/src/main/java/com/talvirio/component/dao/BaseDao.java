/*
 * Stand-in for the maker's framework class com.talvirio.component.dao.BaseDao, which can't be had.
 * Written from its callers: runs their HQL through Hibernate with the JPA EntityManager.
 */
package com.talvirio.component.dao;

import com.talvirio.component.utils.Page;

import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.hibernate.Session;
import org.hibernate.query.Query;
import org.springframework.beans.BeanUtils;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.HibernateTemplate;

public abstract class BaseDao<T> {

	private static final Pattern ORDER_BY = Pattern.compile("(?i)\\s+order\\s+by\\s+");

	private static final Pattern COUNT = Pattern.compile("(?i)\\s*select\\s+count\\s*\\(");

	private static final Pattern SELECT = Pattern.compile("(?is)^\\s*select\\s+(distinct\\s+)?(.*?)(?:\\s+|(?<=\\)))from\\s+(.*)$");

	@PersistenceContext
	private EntityManager entityManager;

	protected Session getSession() {
		return entityManager.unwrap(Session.class);
	}

	public List<T> getObjectListByHql(String hql, Object param) {
		return this.<T>createQuery(hql, param).list();
	}

	/**
	 * 分页查询: pageIndex 从 0 开始; 总数由去掉 order by 的查询得出
	 */
	public Page<T> getObjectListByHql(String hql, Object param, int pageSize, int pageIndex, boolean b) {
		return getObjectListByHql(count(hql, param), hql, pageSize, pageIndex, param, b);
	}

	public Page<T> getObjectListByHql(Integer totalRows, String hql, int pageSize, int pageIndex, Object param,
			boolean b) {
		Query<T> query = createQuery(hql, param);
		query.setFirstResult(pageIndex * pageSize);
		query.setMaxResults(pageSize);
		Page<T> page = new Page<T>(pageSize, pageIndex, totalRows);
		page.setList(query.list());
		return page;
	}

	/**
	 * hql 为列表查询(总数由去掉 order by 的查询得出)或已是 select count(...) 查询
	 */
	public int getObjectCountByHql(String hql, Object param, boolean b) {
		return COUNT.matcher(hql).lookingAt() ? getCountByHql(hql, param) : count(hql, param);
	}

	/**
	 * countHql 已是 select count(...) 查询
	 */
	public int getCountByHql(String countHql, Object param) {
		return ((Number) createQuery(countHql, param).uniqueResult()).intValue();
	}

	/**
	 * 单个对象: 查询的第一行, 没有时为 null
	 */
	public <E> E getSingeObjectByHql(String hql, Object param, boolean b) {
		List<E> list = this.<E>createQuery(hql, param).setMaxResults(1).list();
		return list.isEmpty() ? null : list.get(0);
	}

	public T getObjectById(Class<T> c, Serializable id) {
		return getSession().get(c, id);
	}

	public void saveObject(T object) {
		getSession().save(object);
	}

	/**
	 * 已在会话中的对象随会话写入; 其他对象(由 DTO 做出的)并入会话
	 */
	public void updateObject(T object) {
		if (!getSession().contains(object)) {
			getSession().merge(object);
		}
	}

	public void deleteObject(T object) {
		getSession().delete(getSession().contains(object) ? object : getSession().merge(object));
	}

	/**
	 * Spring 的 HibernateTemplate, 在本 DAO 的会话(当前事务的)中执行
	 */
	public HibernateTemplate getHibernateTemplate() {
		return new HibernateTemplate(getSession().getSessionFactory()) {

			@Override
			protected <X> X doExecute(HibernateCallback<X> action, boolean enforceNativeSession) {
				return action.doInHibernate(getSession());
			}
		};
	}

	public void sessionFlush() {
		getSession().flush();
	}

	public void deleteObjectById(Class<T> c, String id) {
		T object = getObjectById(c, id);
		if (object != null) {
			getSession().delete(object);
		}
	}

	public void deleteObjectAll(List<T> list) {
		for (T object : list) {
			deleteObject(object);
		}
	}

	private int count(String hql, Object param) {
		String body = hql;
		Matcher order = ORDER_BY.matcher(body);
		int last = -1;
		while (order.find()) {
			last = order.start();
		}
		String tail = last >= 0 ? body.substring(last) : "";
		if (last >= 0 && tail.chars().filter(c -> c == '(').count() == tail.chars().filter(c -> c == ')').count()) {
			body = body.substring(0, last);
		}
		Matcher select = SELECT.matcher(body);
		String countHql;
		if (!select.matches()) {
			countHql = "select count(*) " + body;
		} else if (select.group(2).matches("[\\w.]+")) {
			countHql = "select count(" + (select.group(1) == null ? "" : "distinct ") + select.group(2) + ") from "
					+ select.group(3);
		} else {
			return createQuery(body, param).list().size();
		}
		return ((Number) createQuery(countHql, param).uniqueResult()).intValue();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private <E> Query<E> createQuery(String hql, Object param) {
		// "in:list" (no space) is not expanded as a list by Hibernate 5: "in :list"
		String text = hql.replaceAll("(?i)\\bin:", "in :");
		boolean positional = param != null && !(param instanceof Map) && !(param instanceof Collection)
				&& BeanUtils.isSimpleValueType(param.getClass());
		if (positional) {
			// 旧式的 ? 参数: 依次改为 ?1 ?2 ...
			StringBuilder numbered = new StringBuilder();
			int n = 0;
			for (char c : text.toCharArray()) {
				numbered.append(c);
				if (c == '?') {
					numbered.append(++n);
				}
			}
			text = numbered.toString();
		}
		Query query = getSession().createQuery(text);
		if (param == null) {
			return query;
		}
		if (positional) {
			if (text.contains("?1")) {
				query.setParameter(1, param);
			}
			return query;
		}
		for (String name : query.getParameterMetadata().getNamedParameterNames()) {
			Object value;
			if (param instanceof Collection) {
				value = param;
			} else if (param instanceof Map) {
				value = ((Map) param).get(name);
			} else {
				PropertyDescriptor property = BeanUtils.getPropertyDescriptor(param.getClass(), name);
				try {
					value = property == null || property.getReadMethod() == null ? null
							: property.getReadMethod().invoke(param);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
			if (value instanceof Collection) {
				query.setParameterList(name, (Collection) value);
			} else if (value instanceof Object[]) {
				query.setParameterList(name, (Object[]) value);
			} else {
				query.setParameter(name, value);
			}
		}
		return query;
	}
}
