/*
 * Stand-in for the platform's user service, over the platform's user table.
 */
package com.talvirio.udf.user.business.impl;

import com.talvirio.component.utils.IdGenerator;
import com.talvirio.po.udf.User;
import com.talvirio.udf.user.business.IUserBusiness;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UserBusinessImpl implements IUserBusiness {

	@PersistenceContext
	private EntityManager entityManager;

	@Override
	public User getItem(String userId) {
		return entityManager.find(User.class, userId);
	}

	@Override
	public List<User> list() {
		return entityManager.createQuery("from User", User.class).getResultList();
	}

	@Override
	public List<User> getByAccountName(String accountName) {
		return entityManager.createQuery("from User where accountName = :accountName", User.class)
				.setParameter("accountName", accountName).getResultList();
	}

	/**
	 * 账号是否已被(userId 之外的)其他用户使用
	 */
	@Override
	public boolean IsAccountNameExist(String userId, String accountName, List<User> users) {
		for (User user : users) {
			if (user.getAccountName() != null && user.getAccountName().equals(accountName)
					&& !user.getUserId().equals(userId)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 新增用户, 并为其分配 id
	 */
	@Override
	public void add(User user) {
		user.setUserId(IdGenerator.uuid());
		entityManager.persist(user);
	}

	@Override
	public void update(User user) {
		entityManager.merge(user);
	}

	@Override
	public void del(String userId) {
		User user = entityManager.find(User.class, userId);
		if (user != null) {
			entityManager.remove(user);
		}
	}
}
