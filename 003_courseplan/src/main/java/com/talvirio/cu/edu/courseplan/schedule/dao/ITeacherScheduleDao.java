package com.talvirio.cu.edu.courseplan.schedule.dao;

import com.talvirio.cu.edu.courseplan.schedule.dto.ScheduleQueryDto;
import com.talvirio.po.cu.edu.courseplan.TeacherSchedule;

import java.util.List;

/**
 * 教师课表值集
 */
public interface ITeacherScheduleDao {

    /**
     * getList(教师课表用到的值集)
     *
     * @param queryDto 查询条件参数封装实体类
     * @return List<TeacherSchedule>
     */
    List<TeacherSchedule> getList(ScheduleQueryDto queryDto);

    /**
     * getTeacherList(教师下拉列表的值集)
     *
     * @param queryDto 查询条件参数封装实体类
     * @return List<TeacherSchedule>
     */
    List<TeacherSchedule> getTeacherList(ScheduleQueryDto queryDto);
}
