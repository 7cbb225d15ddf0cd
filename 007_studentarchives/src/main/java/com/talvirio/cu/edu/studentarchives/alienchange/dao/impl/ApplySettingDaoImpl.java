/*
 * Stores and looks up ApplySetting rows through BaseDao. add inserts a new row and update writes
 * changes to an existing one. getItem finds a setting by its apply type alone and returns the
 * first match or null.
 */
package com.talvirio.cu.edu.studentarchives.alienchange.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.studentarchives.alienchange.dao.IApplySettingDao;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.ApplySettingDto;
import com.talvirio.po.cu.edu.studentarchives.ApplySetting;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ApplySettingDaoImpl extends BaseDao<ApplySetting> implements IApplySettingDao{


	@Override
	public void add(ApplySetting applySetting) {
		 super.saveObject(applySetting); 
	}


	@Override
	public void update(ApplySetting applySetting) {
		super.updateObject(applySetting);
	}


	@Override
	public ApplySetting getItem(ApplySettingDto applySettingDto) {
		
		StringBuffer hql = new StringBuffer();
		hql.append("from ApplySetting where 1=1 ");
		// A fresh DTO carries only applyType, so no other field of the caller's DTO reaches the
		// query as a parameter.
		ApplySettingDto param = new ApplySettingDto();
		if(StringUtils.isNotBlank(applySettingDto.getApplyType())){
			param.setApplyType(applySettingDto.getApplyType());
			hql.append(" and applyType=:applyType");
		}
		List<ApplySetting> list = super.getObjectListByHql(hql.toString(),param);
		// The first row returned is taken from a second run of the same query. With a blank
		// applyType there is no filter, so it is simply the first row of all settings.
		if (list != null && list.size()>0)
			return super.getObjectListByHql(hql.toString(),param).get(0);
		else 
			return null;
	}
	
	
}
