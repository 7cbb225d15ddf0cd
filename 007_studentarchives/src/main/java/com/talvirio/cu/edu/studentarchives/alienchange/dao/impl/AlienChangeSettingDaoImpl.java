/*
 * Loads AlienChangeSetting rows sorted by categoryCode, with isEnabled as the only optional
 * filter. The query DTO doubles as the parameter source. setting() writes back a changed entity as
 * an update and never inserts one. getItem loads a single setting by its id.
 */
package com.talvirio.cu.edu.studentarchives.alienchange.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.studentarchives.alienchange.dao.IAlienChangeSettingDao;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.QueryAlienChangeSettingDto;
import com.talvirio.po.cu.edu.studentarchives.AlienChangeSetting;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AlienChangeSettingDaoImpl extends BaseDao<AlienChangeSetting> implements IAlienChangeSettingDao{

	@Override
	public List<AlienChangeSetting> getList(QueryAlienChangeSettingDto query) {
		StringBuffer hql = new StringBuffer();
		hql.append("from AlienChangeSetting where 1=1 ");
		// A null query, or one with isEnabled left null, returns every setting.
		if(query != null){
			if(query.getIsEnabled()!=null){
				hql.append(" and isEnabled=:isEnabled");
			}
		}
		hql.append(" order by categoryCode asc");
		
		return super.getObjectListByHql(hql.toString(), query);
	}

	@Override
	public void setting(AlienChangeSetting alienChangeSetting) {
		super.updateObject(alienChangeSetting);
	}

	@Override
	public AlienChangeSetting getItem(String settingId) {
		return (AlienChangeSetting) super.getObjectById(AlienChangeSetting.class, settingId);
	}
}
