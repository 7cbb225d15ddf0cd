/*
 * Stores and checks per-semester course-scheduling progress windows, and decides whether a user
 * may open one of four scheduling modules. add and update both run validate first, then look the
 * record up by academic year and semester code through the DAO; add inserts only when no record
 * exists, and update writes only when one does. canEnterInto lets the system account and
 * academic-affairs administrators in at once. Other users are let in only while the current time
 * falls inside the window the current semester stores for the requested module.
 */
package com.talvirio.cu.edu.courseplan.parameter.business.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.cu.edu.courseplan.parameter.business.IScheduleSettingsBusiness;
import com.talvirio.cu.edu.courseplan.parameter.dao.IScheduleSettingsDao;
import com.talvirio.cu.edu.courseplan.parameter.dto.ScheduleSettingsDto;
import com.talvirio.cu.edu.courseplan.parameter.dto.ScheduleSettingsEnterPageDto;
import com.talvirio.metadata.enumeration.courseplan.ScheduleSettingsEnterPage;
import com.talvirio.po.cu.edu.courseplan.CurrentSemesterScheduleSetting;
import com.talvirio.po.cu.edu.courseplan.ScheduleSettings;

import java.lang.reflect.InvocationTargetException;
import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @ClassName:  ScheduleSettingsBusinessImpl   
 * @Description:排课进度设置实现类
 */
@Service
@Transactional
public class ScheduleSettingsBusinessImpl implements IScheduleSettingsBusiness{

	@Resource
	private IScheduleSettingsDao dao;
	
	/**
	 * 添加排课进度设置
	 */
	@Override
	public void add(ScheduleSettingsDto scheduleSetting) {
		// Validation runs before the lookup, so a null DTO fails here with a business message
		// rather than on the getter calls below.
		this.validate(scheduleSetting);
		// A semester may hold one progress record: a match on academic year plus semester code
		// means the insert is refused.
		ScheduleSettings item = this.dao.getItem(scheduleSetting.getAcademicYear(), scheduleSetting.getSemesterCode());
		if(item == null){
			ScheduleSettings bean = new ScheduleSettings();
			BeanUtils.copyProperties(scheduleSetting, bean);
			this.dao.add(bean);
		}else{
			throw new BusinessException("当前学期已经设置了排课进度");
		}
	}
	
	//排课进度验证
	public void validate(ScheduleSettingsDto bean){
		if(bean == null){
			throw new BusinessException("排课进度对象不能为空");
		}
		
		if(bean.getAcademicYear() == 0){
			throw new BusinessException("学年不能为空");
		}
		
		if(StringUtils.isBlank(bean.getSemesterCode())){
			throw new BusinessException("学期不能为空");
		}
		
		if(bean.getPracticeTaskEndTime() == null || bean.getPracticeTaskStartTime() == null){
			throw new BusinessException("实践任务设置时间不能为空");
		}
		// Each window needs end strictly after start, so equal times such as 09:00 to 09:00 are
		// rejected along with reversed ones.
		if(bean.getPracticeTaskEndTime().getTime() <= bean.getPracticeTaskStartTime().getTime()){
			throw new BusinessException("实践任务设置开始时间必须小于结束时间");
		}
		
		if(bean.getPracticeArrangeEndTime() == null || bean.getPracticeArrangeStartTime() == null){
			throw new BusinessException("实践安排时间不能为空");
		}
		if(bean.getPracticeArrangeEndTime().getTime() <= bean.getPracticeArrangeStartTime().getTime()){
			throw new BusinessException("实践安排开始时间必须小于结束时间");
		}
		
		if(bean.getTheoreticalTaskStartTime() == null || bean.getTheoreticalTaskEndTime() == null){
			throw new BusinessException("理论任务设置时间不能为空");
		}
		if(bean.getTheoreticalTaskEndTime().getTime() <= bean.getTheoreticalTaskStartTime().getTime()){
			throw new BusinessException("理论任务设置开始时间必须小于结束时间");
		}
		
		if(bean.getScheduleArrangeStartTime() == null || bean.getScheduleArrangeEndTime() == null){
			throw new BusinessException("课表编排开始时间不能为空");
		}
		if(bean.getScheduleArrangeEndTime().getTime() <= bean.getScheduleArrangeStartTime().getTime()){
			throw new BusinessException("课表编排时间必须小于结束时间");
		}
	}
	
	/**
	 * 修改排课进度设置
	 */
	@Override
	public void update(ScheduleSettingsDto scheduleSetting) throws IllegalAccessException, InvocationTargetException {
		this.validate(scheduleSetting);
		ScheduleSettings item = this.dao.getItem(scheduleSetting.getAcademicYear(), scheduleSetting.getSemesterCode());
		if(item !=null){
			// Spring's copyProperties copies every matching readable property, null values
			// included, onto the loaded entity, so fields left unset in the DTO overwrite stored
			// values.
			BeanUtils.copyProperties(scheduleSetting, item);
			this.dao.update(item);
		}else{
			throw new BusinessException("系统未匹配到要修改的内容");
		}
	}

	@Override
	public ScheduleSettingsDto getItem(Integer academicYear, String semesterCode) {
		// Returns null rather than an empty DTO when the semester has no record, so callers must
		// check for null.
		ScheduleSettings item = this.dao.getItem(academicYear, semesterCode);
		ScheduleSettingsDto bean = new ScheduleSettingsDto();
		if(item != null){
			BeanUtils.copyProperties(item, bean);
		}else {
			return null;
		}
		return bean;
	}

	@Override
	public ScheduleSettingsEnterPageDto canEnterInto(Integer enterPage) {
		// The result starts as not allowed; each early return below either flips it to true or
		// leaves it false and fills in context for the caller.
		ScheduleSettingsEnterPageDto dto = new ScheduleSettingsEnterPageDto();
		dto.setCanEnterInto(false);
		// The system account skips both the role check and the time-window check.
		if(DataAuthorityUtils.isSystemAccount()) {
			dto.setCanEnterInto(true);
			return dto;
		}
		
		//教务管理员可进入所有模块
		UserSession userSession = UserSessionContext.getUserSession();
		//判断是否是教务管理员
		if(Boolean.TRUE.equals(userSession.getIsEducationAdministration())) {
			dto.setCanEnterInto(true);
			return dto;
		}
			
		//获取当前学期排课进度设置
		CurrentSemesterScheduleSetting item = this.dao.getCurrentSemesterScheduleSetting();
		if(item == null) {
			dto.setIsHavaCurrentSemester(false);
			return dto;
		}
		dto.setIsHavaCurrentSemester(true);
		
		//获取系统时间
		Date currentTime = new Date();
		//实践任务
		if(enterPage == ScheduleSettingsEnterPage.PracticeTask.getValue()) {
			// Both bounds are inclusive: with a window from 08:00 to 18:00, a request at exactly
			// 18:00 is still let in.
			if(item != null) {
				if(item.getPracticeTaskStartTime() != null && item.getPracticeTaskEndTime() != null) {
					if(item.getPracticeTaskStartTime().getTime() <= currentTime.getTime() && currentTime.getTime() <= item.getPracticeTaskEndTime().getTime()) {
						dto.setCanEnterInto(true);
						return dto;
					}
				}
			}
			// Outside the window, or with a bound missing, the window times are returned with
			// canEnterInto false so the caller can show when the module opens.
			dto.setStartTime(item.getPracticeTaskStartTime());
			dto.setEndTime(item.getPracticeTaskEndTime());
		}
		//实践安排
		else if(enterPage == ScheduleSettingsEnterPage.PracticeArrange.getValue()) {
			if(item != null) {
				if(item.getPracticeArrangeStartTime() != null && item.getPracticeArrangeEndTime() != null) {
					if(item.getPracticeArrangeStartTime().getTime() <= currentTime.getTime() && currentTime.getTime() <= item.getPracticeArrangeEndTime().getTime()) {
						dto.setCanEnterInto(true);
						return dto;
					}
				}
			}
			dto.setStartTime(item.getPracticeArrangeStartTime());
			dto.setEndTime(item.getPracticeArrangeEndTime());
		}
		//理论任务
		else if(enterPage == ScheduleSettingsEnterPage.TheoreticalTask.getValue()) {
			if(item != null) {
				if(item.getTheoreticalTaskStartTime() != null && item.getTheoreticalTaskEndTime() != null) {
					if(item.getTheoreticalTaskStartTime().getTime() <= currentTime.getTime() && currentTime.getTime() <= item.getTheoreticalTaskEndTime().getTime()) {
						dto.setCanEnterInto(true);
						return dto;
					}
				}
			}
			dto.setStartTime(item.getTheoreticalTaskStartTime());
			dto.setEndTime(item.getTheoreticalTaskEndTime());
		}
		//课表编排
		else if(enterPage == ScheduleSettingsEnterPage.ScheduleArrange.getValue()) {
			if(item != null) {
				if(item.getScheduleArrangeStartTime() != null && item.getScheduleArrangeEndTime() != null) {
					if(item.getScheduleArrangeStartTime().getTime() <= currentTime.getTime() && currentTime.getTime() <= item.getScheduleArrangeEndTime().getTime()) {
						dto.setCanEnterInto(true);
						return dto;
					}
				}
			}
			dto.setStartTime(item.getScheduleArrangeStartTime());
			dto.setEndTime(item.getScheduleArrangeEndTime());
		}
		// A page value that matches none of the four modules falls through to here, not allowed
		// and with no start or end time set.
		return dto;
	}

}
