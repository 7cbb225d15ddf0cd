/*
 * Paged lookup of department-level class weekly setting rows; the shown implementation yields an
 * empty page unless academic year and semester are both set.
 */
package com.talvirio.cu.edu.courseplan.practice.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.practice.dto.ClassLinkWeeklySettingQueryDto;
import com.talvirio.po.cu.edu.courseplan.ClassLinkWeeklySettingDepartment;

public interface IClassLinkWeeklySettingDao {

	/**
	 * 班级分页列表
	 * @param queryDto
	 * @return
	 */
	Page<ClassLinkWeeklySettingDepartment> getPagedList(ClassLinkWeeklySettingQueryDto queryDto);
	
}
