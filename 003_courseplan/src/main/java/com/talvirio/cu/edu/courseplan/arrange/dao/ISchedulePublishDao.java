/*
 * Reads one SchedulePublish record chosen by ArrangeQueryDto, and inserts or updates such records.
 */
package com.talvirio.cu.edu.courseplan.arrange.dao;

import com.talvirio.cu.edu.courseplan.arrange.dto.ArrangeQueryDto;
import com.talvirio.po.cu.edu.courseplan.SchedulePublish;

/**
 * ClassName:ISchedulePublishDao
 *
 */
public interface ISchedulePublishDao {

	SchedulePublish getItem(ArrangeQueryDto queryDto);

	void insert(SchedulePublish schedulePublish);

	void update(SchedulePublish schedulePublish);

}
