/*
 * Reads SchedulePublishView rows, either all of them or filtered by a SchedulePublishQueryDto.
 */
package com.talvirio.cu.edu.courseplan.arrange.dao;

import com.talvirio.cu.edu.courseplan.arrange.dto.SchedulePublishQueryDto;
import com.talvirio.po.cu.edu.courseplan.SchedulePublishView;

import java.util.List;

/**
 * ClassName:ISchedulePublishViewDao
 *
 */
public interface ISchedulePublishViewDao {

	List<SchedulePublishView> getAllList();

	List<SchedulePublishView> getList(SchedulePublishQueryDto query);

}
