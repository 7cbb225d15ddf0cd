package com.talvirio.cu.edu.courseplan.schedule.dao;

import com.talvirio.cu.edu.courseplan.schedule.dto.ScheduleQueryDto;
import com.talvirio.po.cu.edu.courseplan.CourseSchedule;

import java.util.List;

/**
 * 课程课表值集
 */
public interface ICourseScheduleDao {

    /**
     * getList(课表的值集)
     *
     * @param queryDto 查询条件参数封装实体类
     * @return List<CourseSchedule>
     */
    List<CourseSchedule> getList(ScheduleQueryDto queryDto);

    /**
     * getCourseList(课程下拉列表的值集)
     *
     * @param queryDto 查询条件参数封装实体类
     * @return List<CourseSchedule>
     */
    List<CourseSchedule> getCourseList(ScheduleQueryDto queryDto);
}
