/*
 * Queries SchedulingTaskView rows. It offers a paged task listing, a list of the teachers involved
 * and an unpaged task listing, all filtered by ArrangeQueryDto.
 */
package com.talvirio.cu.edu.courseplan.arrange.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.arrange.dto.ArrangeQueryDto;
import com.talvirio.po.cu.edu.courseplan.SchedulingTaskView;

import java.util.List;

/**
 * ClassName:ISchedulingTaskViewDao
 *
 */
public interface ISchedulingTaskViewDao {

	Page<SchedulingTaskView> getPagedList(ArrangeQueryDto queryDto);

	List<SchedulingTaskView> getTeacherList(ArrangeQueryDto queryDto);

	List<SchedulingTaskView> getList(ArrangeQueryDto queryDto);

}
