/*
 * Builds HQL over SchedulingTask from the optional fields of an ArrangeQueryDto, and passes
 * single-entity loads, saves, updates and deletes through to BaseDao. No query sets an ordering.
 */
package com.talvirio.cu.edu.courseplan.arrange.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.courseplan.arrange.dao.ISchedulingTaskDao;
import com.talvirio.cu.edu.courseplan.arrange.dto.ArrangeQueryDto;
import com.talvirio.po.cu.edu.courseplan.SchedulingTask;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * ClassName:SchedulingTaskDaoImpl
 *
 */
@Repository
public class SchedulingTaskDaoImpl extends BaseDao<SchedulingTask> implements ISchedulingTaskDao {

	@Override
	public List<SchedulingTask> getList(ArrangeQueryDto queryDto) {

		Integer academicYear = queryDto.getAcademicYear();
		String semesterCode = queryDto.getSemesterCode();
		String theoreticalTaskId = queryDto.getTheoreticalTaskId();
		// The local is named weekSection, but the bound parameter is :courseArrangeWeekly, read
		// from the DTO property of the same name.
		String weekSection = queryDto.getCourseArrangeWeekly();
		
		StringBuffer hql = new StringBuffer(" from SchedulingTask where 1=1");
		
		if(StringUtils.isNoneEmpty(theoreticalTaskId)) {//教学班计划ID
			hql.append(" and theoreticalTaskId=:theoreticalTaskId");
		}
		
		// Year and semester apply only as a pair. A year with a blank semester, or a semester with
		// a null year, adds no condition at all.
		if(academicYear!=null&&StringUtils.isNoneEmpty(semesterCode)) {//学年学期
			hql.append(" and academicYear=:academicYear and semesterCode=:semesterCode");
		}
		
		if(StringUtils.isNoneEmpty(weekSection)) {//排课周次
			hql.append(" and courseArrangeWeekly=:courseArrangeWeekly");
		}
		
		// If none of the filters is set, every scheduling task is returned.
		return super.getObjectListByHql(hql.toString(), queryDto);
	}

	@Override
	public SchedulingTask getItem(ArrangeQueryDto queryDto) {
		
		// Looks the entity up by primary key using schedulingTaskId. The other query fields are
		// ignored here.
		return (SchedulingTask)super.getObjectById(SchedulingTask.class, queryDto.getSchedulingTaskId());
	}

	@Override
	public void insert(SchedulingTask schedulingTask) {
		
		super.saveObject(schedulingTask);
	}

	@Override
	public void update(SchedulingTask schedulingTask) {
		
		super.updateObject(schedulingTask);
	}

	@Override
	public void delete(SchedulingTask schedulingTask) {
		
		// Takes the entity itself rather than an id, so callers load the task first, for example
		// through getItem.
		super.deleteObject(schedulingTask);
	}

}
