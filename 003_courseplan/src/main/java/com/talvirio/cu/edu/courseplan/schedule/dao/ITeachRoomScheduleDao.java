package com.talvirio.cu.edu.courseplan.schedule.dao;

import com.talvirio.cu.edu.courseplan.schedule.dto.ScheduleQueryDto;
import com.talvirio.po.cu.edu.courseplan.TeachRoomSchedule;

import java.util.List;

/**
 * 教室课表值集
 */
public interface ITeachRoomScheduleDao {

    /**
     * getList(教室课表用到的值集)
     *
     * @param queryDto 查询条件参数封装实体类
     * @return List<TeachRoomSchedule>
     */
    List<TeachRoomSchedule> getList(ScheduleQueryDto queryDto);

    /**
     * getTeachRoomList(教室下拉列表的值集)
     *
     * @param queryDto 查询条件参数封装实体类
     * @return List<TeachRoomSchedule>
     */
    List<TeachRoomSchedule> getTeachRoomList(ScheduleQueryDto queryDto);
}
