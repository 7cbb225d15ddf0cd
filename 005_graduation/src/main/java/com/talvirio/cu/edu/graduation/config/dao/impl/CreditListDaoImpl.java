/*
 * Returns one page of credit-requirement statistics for a graduation year, optionally limited to
 * one department. Rows are ordered by grade, then by department name, then by major name, with
 * each name wrapped in SORT_SIMPLIFIED_CHINESE.
 */
package com.talvirio.cu.edu.graduation.config.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.graduation.config.dao.ICreditListDao;
import com.talvirio.cu.edu.graduation.config.dto.RequirementQueryDto;
import com.talvirio.po.cu.edu.graduation.GraduateCreditSetStatistics;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class CreditListDaoImpl extends BaseDao<GraduateCreditSetStatistics> implements ICreditListDao {
	
	@Override
	public Page<GraduateCreditSetStatistics> getPage(RequirementQueryDto requirementQueryDto, int pageIndex,int pageSize){
		StringBuffer hql=new StringBuffer();
		hql.append(" from GraduateCreditSetStatistics where graduateYear = :graduateYear ");
		//科室
		String departmentId=requirementQueryDto.getDepartmentId();
		// A null, empty or "-1" departmentId leaves this clause out, so every department of that
		// year is returned.
		if(StringUtils.isNoneEmpty(departmentId)&&!departmentId.equals("-1")){
			hql.append(" and departmentId = :departmentId ");
		}		
		hql.append(" order by grade asc,SORT_SIMPLIFIED_CHINESE(departmentName) asc,SORT_SIMPLIFIED_CHINESE(majorName) asc");
		
		// The dto is the parameter source for :graduateYear and, when it was added, :departmentId.
		Page<GraduateCreditSetStatistics> graduateCreditSetStatisticsPage=super.getObjectListByHql(hql.toString(), requirementQueryDto, pageSize, pageIndex, false);
		
		return graduateCreditSetStatisticsPage;
	}	
}
