/*
 * Saves BatchAdjustShut records through BaseDao. Unlike the single adjust-shut add, no id is
 * assigned here before saving.
 */
package com.talvirio.cu.edu.courseplan.lesson.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.courseplan.lesson.dao.IBatchAdjustShutDao;
import com.talvirio.po.cu.edu.courseplan.BatchAdjustShut;

import org.springframework.stereotype.Repository;

@Repository
public class BatchAdjustShutDaoImpl  extends BaseDao<BatchAdjustShut> implements IBatchAdjustShutDao {

	@Override
	public void add(BatchAdjustShut item) {
		
		super.saveObject(item);		
	}

}
