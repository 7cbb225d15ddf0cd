/*
 * Returns one page of course-requirement statistics for a graduation year, optionally limited to
 * one department. Rows are ordered by grade, then department name, then major name, using
 * SORT_SIMPLIFIED_CHINESE. The query has the same shape as CreditListDaoImpl but reads a different
 * entity.
 */
package com.talvirio.cu.edu.graduation.config.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.graduation.config.dao.ICourseSetStatisticsDao;
import com.talvirio.cu.edu.graduation.config.dto.RequirementQueryDto;
import com.talvirio.po.cu.edu.graduation.GraduateCourseSetStatistics;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * <p>Title:GraduateCourseSetStatisticsDaoImpl </p>
 * <p>Description: (课程要求设置统计用Dao) </p>
 *
 */
@Repository
public class GraduateCourseSetStatisticsDaoImpl extends BaseDao<GraduateCourseSetStatistics> implements ICourseSetStatisticsDao{

	@Override
	public Page<GraduateCourseSetStatistics> getPage(
			RequirementQueryDto requirementQueryDto, int pageIndex, int pageSize) {
		StringBuffer hql=new StringBuffer();
		hql.append(" from GraduateCourseSetStatistics where graduateYear = :graduateYear ");
		//科室
		String departmentId=requirementQueryDto.getDepartmentId();
		// A departmentId that is null, empty or "-1" drops the filter and keeps every department
		// in the year; the dto still supplies graduateYear.
		if(StringUtils.isNoneEmpty(departmentId)&&!departmentId.equals("-1")){
			hql.append(" and departmentId = :departmentId ");
		}		
		hql.append(" order by grade asc,SORT_SIMPLIFIED_CHINESE(departmentName) asc,SORT_SIMPLIFIED_CHINESE(majorName) asc");
		
		// The dto is the parameter source for :graduateYear and, when added, :departmentId.
		Page<GraduateCourseSetStatistics> graduateCreditSetStatisticsPage=super.getObjectListByHql(hql.toString(), requirementQueryDto, pageSize, pageIndex, false);
		
		return graduateCreditSetStatisticsPage;
	}

}
