/*
 * Reads SchedulePublishView rows. One method returns every row, newest year and semester first.
 * The other applies only the filters that are set and adds no ordering.
 */
package com.talvirio.cu.edu.courseplan.arrange.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.courseplan.arrange.dao.ISchedulePublishViewDao;
import com.talvirio.cu.edu.courseplan.arrange.dto.SchedulePublishQueryDto;
import com.talvirio.po.cu.edu.courseplan.SchedulePublishView;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * ClassName:SchedulePublishViewDaoImpl
 *
 */
@Repository
public class SchedulePublishViewDaoImpl extends BaseDao<SchedulePublishView> implements ISchedulePublishViewDao {

	@Override
	public List<SchedulePublishView> getAllList() {
		
		// Sorts by academicYear and then semesterCode, both descending, so the latest term comes
		// first.
		StringBuffer hql = new StringBuffer(" from SchedulePublishView order by academicYear desc,semesterCode desc");
		
		// The query has no named parameters, so no parameter source object is passed.
		return super.getObjectListByHql(hql.toString(), null);
	}

	@Override
	public List<SchedulePublishView> getList(SchedulePublishQueryDto query) {
		
		StringBuffer hql = new StringBuffer(" from SchedulePublishView where 1=1 ");
		if(query.getAcademicYear()!=null) {//学年
			hql.append(" and academicYear=:academicYear");
		}
		// isNotBlank also skips a code made only of whitespace, which isNoneEmpty in the other
		// DAOs would let through.
		if(StringUtils.isNotBlank(query.getSemesterCode())) {//学期
			hql.append(" and semesterCode=:semesterCode");
		}
		if(query.getPublishStatus()!=null) {//是否发布
			hql.append(" and publishStatus=:publishStatus");
		}
		// With no filter set, this returns all rows, in whatever order the database gives.
		return super.getObjectListByHql(hql.toString(), query);
	}

}
