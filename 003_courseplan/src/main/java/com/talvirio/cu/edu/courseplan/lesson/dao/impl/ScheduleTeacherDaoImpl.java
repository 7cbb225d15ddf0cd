/*
 * Saves a list of ScheduleTeacher rows one by one, each with a freshly generated id, and removes
 * all rows of a scheduling task by loading them and deleting each.
 */
package com.talvirio.cu.edu.courseplan.lesson.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.cu.edu.courseplan.lesson.dao.IScheduleTeacherDao;
import com.talvirio.po.cu.edu.courseplan.ScheduleTeacher;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ScheduleTeacherDaoImpl extends BaseDao<ScheduleTeacher> implements IScheduleTeacherDao {

	@Override
	public void batchAdd(List<ScheduleTeacher> list) {
		
		// The list must not be null, and any id already set on a bean is replaced.
		for(ScheduleTeacher bean : list){
			bean.setId(IdGenerator.uuid());
			super.saveObject(bean);
		}
	}

	@Override
	public void batchDelete(String sheduleTaskId) {
		
		// The task id is bound as a positional parameter.
		String hql ="from ScheduleTeacher where scheduleingTaskId =?";
		List<ScheduleTeacher> list = super.getObjectListByHql(hql,sheduleTaskId);
		
		for(ScheduleTeacher bean : list){
			super.deleteObject(bean);
		}
	}

}
