/*
 * Gives list, single-item, insert, update and delete access to SchedulingTask entities. Lookups
 * are driven by ArrangeQueryDto fields.
 */
package com.talvirio.cu.edu.courseplan.arrange.dao;

import com.talvirio.cu.edu.courseplan.arrange.dto.ArrangeQueryDto;
import com.talvirio.po.cu.edu.courseplan.SchedulingTask;

import java.util.List;

/**
 * ClassName:ISchedulingTaskDao
 *
 */
public interface ISchedulingTaskDao {

	List<SchedulingTask> getList(ArrangeQueryDto queryDto);

	SchedulingTask getItem(ArrangeQueryDto queryDto);

	void insert(SchedulingTask schedulingTask);

	void update(SchedulingTask schedulingTask);

	void delete(SchedulingTask schedulingTask);

}
