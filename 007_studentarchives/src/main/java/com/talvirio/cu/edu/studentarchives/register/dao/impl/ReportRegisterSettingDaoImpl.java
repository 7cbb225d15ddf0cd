/*
 * Stores the report-and-register setting entity through BaseDao, stamping audit fields on add and
 * update, and reads it back with an unfiltered query.
 */
package com.talvirio.cu.edu.studentarchives.register.dao.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.cu.edu.studentarchives.register.dao.IReportRegisterSettingDao;
import com.talvirio.po.cu.edu.studentarchives.ReportRegisterSetting;

import java.util.Date;

import org.springframework.stereotype.Repository;

@Repository
public class ReportRegisterSettingDaoImpl extends BaseDao<ReportRegisterSetting> implements IReportRegisterSettingDao {
	@Override
	public void add(ReportRegisterSetting setting, UserInfo userInfo) {
		// Add always replaces the id with a new UUID; update keeps the id and only refreshes the
		// update stamps.
		setting.setSettingId(IdGenerator.uuid());
		setting.setCreateTime(new Date());
		setting.setCreateUserId(userInfo.getUserId());
		setting.setUpdateTime(new Date());
		setting.setUpdateUserId(userInfo.getUserId());
		super.saveObject(setting);
	}

	@Override
	public void update(ReportRegisterSetting setting, UserInfo userInfo) {
		setting.setUpdateTime(new Date());
		setting.setUpdateUserId(userInfo.getUserId());
		super.updateObject(setting);
	}

	@Override
	public ReportRegisterSetting getItem() {
		// The query has no condition and no parameters, so it spans the whole setting table.
		return (ReportRegisterSetting) super.getSingeObjectByHql(" from ReportRegisterSetting",null,false);
	}

}
