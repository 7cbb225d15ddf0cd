/*
 * Keeps a single setting holding the report and registration time windows. getItem reads it, and
 * save validates a RegisterSettingDto, then writes its four dates onto the stored row, inserting
 * one when none exists. The report dates are what ReportBusinessImpl.checkReportTime reads through
 * getItem.
 */
package com.talvirio.cu.edu.studentarchives.register.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.cu.edu.studentarchives.register.business.IReportRegisterSettingBusiness;
import com.talvirio.cu.edu.studentarchives.register.dao.IReportRegisterSettingDao;
import com.talvirio.cu.edu.studentarchives.register.dto.RegisterSettingDto;
import com.talvirio.po.cu.edu.studentarchives.ReportRegisterSetting;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ReportRegisterSettingBusinessImpl implements IReportRegisterSettingBusiness{

	@Resource
	private IReportRegisterSettingDao dao;
	
	@Override
	@Transactional
	public ReportRegisterSetting getItem() {
		return dao.getItem();
	}

	@Override
	public void save(RegisterSettingDto dto) {
		validateDate(dto);
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		// A missing row is replaced by a new one, so the first save creates the setting.
		ReportRegisterSetting po = getItem(); //获取唯一配置项
		if(po==null) {
			po = new ReportRegisterSetting();
		}
		po.setRegisterBeginDate(dto.getRegisterBeginDate());
		po.setRegisterEndDate(dto.getRegisterEndDate());
		po.setReportBeginDate(dto.getReportBeginDate());
		po.setReportEndDate(dto.getReportEndDate());
		// A blank settingId marks a row never stored, so it is inserted; otherwise the loaded row
		// is updated in place.
		if(StringUtils.isBlank(po.getSettingId())) {
			dao.add(po, userInfo);
		}else {
			dao.update(po, userInfo);
		}
	}
	
	/**
	 * Checks run in order and stop at the first failure: a null dto, then the report dates, then
	 * the registration dates. Equal begin and end dates pass, because before is strict.
	 */
	private void validateDate(RegisterSettingDto dto) {
		if(dto == null )
			throw new BusinessException("无效参数，保存失败！");
		if(dto.getReportBeginDate() == null)
			throw new BusinessException("报到开始时间为空，保存失败！");
		if(dto.getReportEndDate() == null)
			throw new BusinessException("报到结束时间为空，保存失败！");
		if(dto.getReportEndDate().before(dto.getReportBeginDate()))
			throw new BusinessException("报到结束时间必须大于开始时间！");
		if(dto.getRegisterBeginDate() == null)
			throw new BusinessException("注册开始时间为空，保存失败！");
		if(dto.getRegisterEndDate() == null)
			throw new BusinessException("注册结束时间为空，保存失败！");
		if(dto.getRegisterEndDate().before(dto.getRegisterBeginDate()))
			throw new BusinessException("注册结束时间必须大于开始时间！");
	}
}
