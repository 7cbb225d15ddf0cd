package com.talvirio.cu.edu.courseplan.lesson.dao;

import com.talvirio.po.cu.edu.courseplan.ScheduleTeacher;

import java.util.List;

/**
 * <p>
 * 安排老师-dao
 * </p>
 * 
 *
 */
public interface IScheduleTeacherDao {
    /**
     * 批量增加 安排老师
     * @param scheduleTeachers
     */
    void batchAdd(List<ScheduleTeacher> scheduleTeachers);
    
    /**
     * 批量删除 安排老师
     * @param scheduleId
     */
    void batchDelete(String scheduleId);
}
