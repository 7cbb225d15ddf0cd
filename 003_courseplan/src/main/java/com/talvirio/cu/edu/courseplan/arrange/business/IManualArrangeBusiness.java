/*
 * Declares the service operations behind manual course arrangement, which take ArrangeQueryDto
 * filters and return DTOs rather than persistence objects. They cover paging and loading
 * theoretical arrangements, reading, adding, changing and removing scheduling tasks, paging
 * teaching rooms and task views, exporting the task view to a file, and reading or saving publish
 * records. The signatures alone fix no order of calls.
 */
package com.talvirio.cu.edu.courseplan.arrange.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.arrange.dto.ArrangeQueryDto;
import com.talvirio.cu.edu.courseplan.arrange.dto.ScheduleClassViewDto;
import com.talvirio.cu.edu.courseplan.arrange.dto.SchedulePublishDto;
import com.talvirio.cu.edu.courseplan.arrange.dto.SchedulingTaskDto;
import com.talvirio.cu.edu.courseplan.arrange.dto.SchedulingTaskViewDto;
import com.talvirio.cu.edu.courseplan.arrange.dto.TeachRoomDto;
import com.talvirio.cu.edu.courseplan.arrange.dto.TheoreticalArrangeDto;
import com.talvirio.po.cu.edu.courseplan.ScheduleClassView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * 人工排课
 * ClassName:IManualArrangeBusiness
 *
 */
public interface IManualArrangeBusiness {

	Page<TheoreticalArrangeDto> getPagedList(ArrangeQueryDto queryDto);

	/**
	 * Takes ScheduleClassView entities, the same type IScheduleClassViewDao.getScheduleClassList
	 * returns, and gives back one DTO list for them.
	 */
	List<ScheduleClassViewDto> getTheoreticalClass(List<ScheduleClassView> theoreticalClassList);

	TheoreticalArrangeDto getItem(ArrangeQueryDto queryDto);

	List<SchedulingTaskDto> getSchedulingTaskList(ArrangeQueryDto queryDto);

	List<String> getArrangeSection(ArrangeQueryDto queryDto);

	SchedulingTaskDto insert(SchedulingTaskDto schedulingTaskDto);

	void update(SchedulingTaskDto schedulingTaskDto);

	/**
	 * Takes several ids in one call, unlike update, which takes a whole task DTO.
	 */
	void delete(String[] ids);

	Page<TeachRoomDto> getTeachRoomPagedList(ArrangeQueryDto queryDto);

	Page<SchedulingTaskViewDto> getTaskViewPagedList(ArrangeQueryDto queryDto);

	/**
	 * Callers must handle the declared checked IO and reflection exceptions as well as
	 * IllegalArgumentException.
	 */
	FileExportDto exportTaskView(ArrangeQueryDto queryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException;

	List<SchedulePublishDto> getAllPublishList();

	void insertOrUpdatePublish(SchedulePublishDto schedulePublishDto);

	List<SchedulingTaskViewDto> getTeacherList(ArrangeQueryDto queryDto);

	List<SchedulingTaskViewDto> getList(ArrangeQueryDto queryDto);

}
