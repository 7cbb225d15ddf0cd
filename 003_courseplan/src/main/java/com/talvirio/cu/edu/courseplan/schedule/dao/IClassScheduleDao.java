package com.talvirio.cu.edu.courseplan.schedule.dao;

import com.talvirio.cu.edu.courseplan.schedule.dto.ScheduleQueryDto;
import com.talvirio.po.cu.edu.courseplan.ClassSchedule;

import java.util.List;

/**
 * 班级课程表值集
 */
public interface IClassScheduleDao {

    /**
     * getList(班级课程表的值集)
     *
     * @param queryDto 查询条件参数封装实体类
     * @return List<ClassSchedule>
     */
    List<ClassSchedule> getList(ScheduleQueryDto queryDto);

    /**
     * getClassIdList(班级课程表下拉列表的值集)
     *
     * @param queryDto 查询条件参数封装实体类
     * @return List<ClassSchedule>
     */
    List<ClassSchedule> getClassIdList(ScheduleQueryDto queryDto);
}
