/*
 * Builds an HQL query over ScheduleClassView from optional task-id filters and returns the rows
 * sorted by class name. When neither filter is set, every row is returned.
 */
package com.talvirio.cu.edu.courseplan.arrange.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.courseplan.arrange.dao.IScheduleClassViewDao;
import com.talvirio.cu.edu.courseplan.arrange.dto.ArrangeQueryDto;
import com.talvirio.po.cu.edu.courseplan.ScheduleClassView;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * ClassName:ScheduleClassViewDaoImpl
 *
 */
@Repository
public class ScheduleClassViewDaoImpl extends BaseDao<ScheduleClassView> implements IScheduleClassViewDao {

	@Override
	public List<ScheduleClassView> getScheduleClassList(ArrangeQueryDto queryDto) {
		
		String theoreticalTaskId = queryDto.getTheoreticalTaskId();
		List<String> theoreticalTaskIds = queryDto.getTheoreticalTaskIds();
		// The constant "1=1" lets each optional filter be appended with a leading " and" whatever
		// filters came before it.
		StringBuffer hql = new StringBuffer(" from ScheduleClassView where 1=1");
		
		if(StringUtils.isNoneEmpty(theoreticalTaskId)) {
			hql.append(" and theoreticalTaskId =:theoreticalTaskId");
		}
		
		// A null or empty list adds no condition. If a single id is also set, both conditions
		// apply together.
		if(theoreticalTaskIds!=null&&theoreticalTaskIds.size()>0) {
			hql.append(" and theoreticalTaskId in:theoreticalTaskIds");
		}
		
		hql.append(" order by SORT_SIMPLIFIED_CHINESE(className) asc");

		// queryDto is the parameter source. Its property names match the named parameters
		// :theoreticalTaskId and :theoreticalTaskIds.
		return super.getObjectListByHql(hql.toString(), queryDto);
	}

}
