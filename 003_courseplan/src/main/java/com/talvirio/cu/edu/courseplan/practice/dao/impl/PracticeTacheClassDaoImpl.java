/*
 * Lists PracticeTacheClass rows for an optional major and grade, always sorted by className
 * through SORT_SIMPLIFIED_CHINESE, and passes the query dto as the source of the named parameters.
 */
package com.talvirio.cu.edu.courseplan.practice.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.courseplan.practice.dao.IPracticeTacheClassDao;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticeTacheClassQueryDto;
import com.talvirio.po.cu.edu.courseplan.PracticeTacheClass;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class PracticeTacheClassDaoImpl extends BaseDao<PracticeTacheClass> implements IPracticeTacheClassDao {

	@Override
	public List<PracticeTacheClass> getPracticeTacheClassList(PracticeTacheClassQueryDto queryDto) {
		Integer grade = queryDto.getGrade();
		String majorId = queryDto.getMajorId();

		StringBuffer hql = new StringBuffer("from PracticeTacheClass ptc where 1=1");

		// Each filter is added only when it is set, so a dto with neither majorId nor grade
		// returns every row. A majorId that is blank but not empty still filters.
		if(StringUtils.isNotEmpty(majorId)) {
			hql.append(" and majorId=:majorId");
		}
		if(grade != null) {
			hql.append(" and grade=:grade");
		}
		
		hql.append(" ORDER BY SORT_SIMPLIFIED_CHINESE(className) asc ");

		return super.getObjectListByHql(hql.toString(), queryDto);
	}

}
