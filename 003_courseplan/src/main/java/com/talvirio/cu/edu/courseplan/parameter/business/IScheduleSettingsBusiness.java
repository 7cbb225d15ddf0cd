package com.talvirio.cu.edu.courseplan.parameter.business;

import com.talvirio.cu.edu.courseplan.parameter.dto.ScheduleSettingsDto;
import com.talvirio.cu.edu.courseplan.parameter.dto.ScheduleSettingsEnterPageDto;

import java.lang.reflect.InvocationTargetException;

/**
 * 排课进度设置接口
 */
public interface IScheduleSettingsBusiness {
	
	/**
	 * 添加排课进度设置
	 * @param scheduleSetting
	 */
	void add(ScheduleSettingsDto scheduleSetting);
	
	/**
	 * 修改排课进度设置
	 * @param scheduleSetting
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 */
	void update(ScheduleSettingsDto scheduleSetting) throws IllegalAccessException, InvocationTargetException;

	/**
	 * 获取排课进度设置
	 * @param academicYear
	 * @param semesterCode
	 * @return
	 */
	ScheduleSettingsDto getItem(Integer academicYear, String semesterCode);

	/**
	 * 查询指定模块是否可进入
	 * @param enterPage
	 * @return
	 */
	ScheduleSettingsEnterPageDto canEnterInto(Integer enterPage);
}
