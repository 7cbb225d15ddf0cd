/*
 * Reads, updates and inserts the graduation date setting through BaseDao. get() queries every
 * GraduateDateSet row and returns the first one, or null when there are none.
 * GrauateDateSetBusinessImpl uses that null to create the default record.
 */
package com.talvirio.cu.edu.graduation.config.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.graduation.config.dao.IGraduateDateSetDao;
import com.talvirio.po.cu.edu.graduation.GraduateDateSet;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <p>Title:GraduateDateSetDaoImpl </p>
 * <p>Description: (毕业日期设置dao) </p>
 *
 */
@Repository
public class GraduateDateSetDaoImpl extends BaseDao<GraduateDateSet> implements IGraduateDateSetDao {

	@Override
	public GraduateDateSet get() {
		StringBuffer hql=new StringBuffer();
		hql.append(" from GraduateDateSet ");
		// null is passed as the parameter source because this HQL has no named parameters.
		List<GraduateDateSet> graduateDateSets=super.getObjectListByHql(hql.toString(), null);
		if(graduateDateSets!=null&&graduateDateSets.size()>0){
			return graduateDateSets.get(0);
		}
		return null;
	}

	@Override
	public void update(GraduateDateSet graduateDateSet) {
		super.updateObject(graduateDateSet);
	}
	@Override
	public void add(GraduateDateSet graduateDateSet) {
		super.saveObject(graduateDateSet);
	}

}
