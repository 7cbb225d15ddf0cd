/*
 * Saves, updates and loads CreditSet records by passing each call straight to BaseDao: saveObject
 * for add, updateObject for update, and getObjectById for lookup.
 */
package com.talvirio.cu.edu.graduation.config.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.graduation.config.dao.ICreditSetDao;
import com.talvirio.po.cu.edu.graduation.CreditSet;

import org.springframework.stereotype.Repository;

@Repository
public class CreditSetDaoImpl extends BaseDao<CreditSet> implements ICreditSetDao {

	@Override
	public void add(CreditSet creditset){
		super.saveObject(creditset);
	}
	
	@Override
	public void update(CreditSet creditset){
		super.updateObject(creditset);
	}
	@Override
	public CreditSet getItem(String id){
		return (CreditSet)super.getObjectById(CreditSet.class, id);
	}
	
}
