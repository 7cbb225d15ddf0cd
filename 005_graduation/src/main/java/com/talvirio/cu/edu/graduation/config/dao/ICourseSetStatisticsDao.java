/*
 * Declares a paged query for course-requirement statistics, filtered by a RequirementQueryDto,
 * that returns one page of GraduateCourseSetStatistics.
 */
package com.talvirio.cu.edu.graduation.config.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.graduation.config.dto.RequirementQueryDto;
import com.talvirio.po.cu.edu.graduation.GraduateCourseSetStatistics;

public interface ICourseSetStatisticsDao {
	/**
	 * 分页检索课程要求数据 
	 * @param requirementQueryDto
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public Page<GraduateCourseSetStatistics> getPage(RequirementQueryDto requirementQueryDto,int pageIndex,int pageSize);	
}
