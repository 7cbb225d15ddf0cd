/*
 * Unpaged lookup of class weekly settings; the shown implementation narrows by department and
 * start-class plan ID lists only when those lists are non-empty.
 */
package com.talvirio.cu.edu.courseplan.practice.dao;

import com.talvirio.cu.edu.courseplan.practice.dto.ClassWeeklySettingQueryDto;
import com.talvirio.po.cu.edu.courseplan.ClassWeeklySetting;

import java.util.List;

public interface IClassWeeklySettingDao {

	/**
	 * 班级列表
	 * @param queryDto
	 * @return
	 */
	List<ClassWeeklySetting> getClassWeeklySettingListByStartclassPlanIds(ClassWeeklySettingQueryDto queryDto);

}
