/*
 * Paged grade-and-major weekly setting rows; the shown implementation needs year and semester and
 * limits results to the caller's authorised departments.
 */
package com.talvirio.cu.edu.courseplan.practice.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.practice.dto.ClassLinkWeeklySettingGradeMajorQueryDto;
import com.talvirio.po.cu.edu.courseplan.ClassLinkWeeklySettingGradeMajor;

public interface IClassLinkWeeklySettingGradeMajorDao {

	
	/**
	 * 年级分页列表
	 * @param queryDto
	 * @return
	 */
	Page<ClassLinkWeeklySettingGradeMajor> getGradeMajorPageList(ClassLinkWeeklySettingGradeMajorQueryDto queryDto);
	
	
}
