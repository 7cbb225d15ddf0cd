/*
 * Interface for reading, creating and updating per-semester scheduling time settings, and for
 * listing day-and-period codes built from those settings.
 */
package com.talvirio.cu.edu.courseplan.parameter.business;

import com.talvirio.cu.edu.courseplan.parameter.dto.TimeSettingsDto;
import com.talvirio.cu.edu.courseplan.parameter.dto.TimeSettingsQueryDto;

import java.util.List;

/**
 * 排课时间设置接口
 */
public interface ITimeSettingsBusiness {
	
	TimeSettingsDto getItem(TimeSettingsQueryDto timeSettingsQueryDto);

	void add(TimeSettingsDto timeSettingsDto);

	void update(TimeSettingsDto timeSettingsDto);

	/**
	 * 根据学年学期返回周次节次list
	 * @param timeSettingsDto
	 * @return
	 */
	List<String> getSetionList(TimeSettingsDto timeSettingsDto);
}
