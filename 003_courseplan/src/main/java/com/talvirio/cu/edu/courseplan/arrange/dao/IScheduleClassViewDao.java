/*
 * Reads ScheduleClassView rows for one or more theoretical tasks. Every filter comes from an
 * ArrangeQueryDto.
 */
package com.talvirio.cu.edu.courseplan.arrange.dao;

import com.talvirio.cu.edu.courseplan.arrange.dto.ArrangeQueryDto;
import com.talvirio.po.cu.edu.courseplan.ScheduleClassView;

import java.util.List;

/**
 * ClassName:IScheduleClassViewDao
 *
 */
public interface IScheduleClassViewDao {

	List<ScheduleClassView> getScheduleClassList(ArrangeQueryDto queryDto);

}
