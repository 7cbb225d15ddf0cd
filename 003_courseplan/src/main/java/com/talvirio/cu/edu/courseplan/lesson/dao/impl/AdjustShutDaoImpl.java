/*
 * Persists and loads AdjustShut records through the inherited BaseDao operations. Each new record
 * gets a generated id on add, a blank id returns null without a lookup, and a null item passed to
 * delete is ignored.
 */
package com.talvirio.cu.edu.courseplan.lesson.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.cu.edu.courseplan.lesson.dao.IAdjustShutDao;
import com.talvirio.po.cu.edu.courseplan.AdjustShut;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdjustShutDaoImpl  extends BaseDao<AdjustShut> implements IAdjustShutDao {

	@Override
	public void add(AdjustShut item) {
		// Any id already on the item is replaced, so after add the caller reads the new id back
		// from the item.
		item.setAdjustShutId(IdGenerator.uuid());
		super.saveObject(item);		
	}

	@Override
	public void update(AdjustShut item) {

		super.updateObject(item);
		
	}

	@Override
	public AdjustShut getItem(String id) {
		if(StringUtils.isBlank(id))
			return null;
		return (AdjustShut) super.getObjectById(AdjustShut.class, id);
	}

	@Override
	public void delete(AdjustShut item) {
		if(item!=null){
			super.deleteObject(item);
		}			
	}

}
