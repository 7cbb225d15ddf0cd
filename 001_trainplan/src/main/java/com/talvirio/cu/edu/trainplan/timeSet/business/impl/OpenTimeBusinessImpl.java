/*
 * Decides whether the current user may enter a time-limited function, and reads or saves opening
 * times by delegating to ISetTimeBusiness. The entry check passes system accounts and users
 * flagged as the education administration, and otherwise checks the single StartClassPlan opening
 * time against the current moment.
 */
package com.talvirio.cu.edu.trainplan.timeSet.business.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.cu.edu.trainplan.timeSet.business.IOpenTimeBusiness;
import com.talvirio.cu.edu.trainplan.timeSet.business.ISetTimeBusiness;
import com.talvirio.cu.edu.trainplan.timeSet.dao.ISetTimeDao;
import com.talvirio.cu.edu.trainplan.timeSet.dto.SetTimeDto;
import com.talvirio.cu.edu.trainplan.timeSet.dto.SetTimeQueryDto;
import com.talvirio.metadata.enumeration.trainplan.ModuleFlag;
import com.talvirio.po.cu.edu.trainplan.OpenTime;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OpenTimeBusinessImpl implements IOpenTimeBusiness {
	
	/**
	 * Read directly only by canEnterInto, for the raw OpenTime rows.
	 */
	@Resource
	private ISetTimeDao dao;
	@Resource
	private ISetTimeBusiness setTimeBusiness;
	
	@Override
	public SetTimeDto getItem(SetTimeQueryDto queryDto) {
		// The default is an empty DTO, so when no row matches the caller gets a non-null object
		// with unset fields.
		SetTimeDto result = new SetTimeDto();
		List<SetTimeDto> dtoList = setTimeBusiness.getList(queryDto);
		if(dtoList.size() > 0) {
			result = dtoList.get(0);
		}
		return result;
	}

	@Override
	public void updateTime(SetTimeQueryDto setTimeQueryDto, ModuleFlag moduleFlag) {
		setTimeBusiness.batchAddOrUpdate(setTimeQueryDto, moduleFlag);
	}

	@Override
	public boolean canEnterInto(){
		
		if (DataAuthorityUtils.isSystemAccount()) {
			return true;
		}
		
		UserSession userSession = UserSessionContext.getUserSession();
		//教务处可以进入
		if(Boolean.TRUE.equals(userSession.getIsEducationAdministration())) {
			return true;
		}
		
		//查询所有的时间设置
		
		SetTimeQueryDto setTimeQueryDto = new SetTimeQueryDto();
		setTimeQueryDto.setModuleFlag(ModuleFlag.StartClassPlan.getValue());
		List<OpenTime> list = dao.getOpenTimeList(setTimeQueryDto);
		//判断当前时间是不是在设置的时间范围
		
		if(list != null && list.size() == 1){
			Date currentTime = new Date();
			OpenTime item = list.get(0);
			if(item.getBeginTime() != null && item.getEndTime() != null){
				// Both bounds are inclusive, compared in epoch milliseconds.
				if((item.getBeginTime().getTime() <= currentTime.getTime()) && (currentTime.getTime() <= item.getEndTime().getTime())) return true;
			}
		}
		
		
		return false;
	}
}
