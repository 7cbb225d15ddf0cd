/*
 * Declares insert, update and lookup by id for CreditSet records; CreditSetDaoImpl hands each one
 * to BaseDao.
 */
package com.talvirio.cu.edu.graduation.config.dao;

import com.talvirio.po.cu.edu.graduation.CreditSet;

/**
 * <p>Title:CreditSet </p>
 * <p>Description: (毕业要求设置，学分设置相关的dao) </p>
 *
 */
public interface ICreditSetDao {
	
	public void add(CreditSet creditset);
	
	public void update(CreditSet creditset);
	
	public CreditSet getItem(String id);

}
