/*
 * Declares one read: ScheduleForLesson records that match a ScheduleForLessonQueryDto.
 */
package com.talvirio.cu.edu.courseplan.lesson.dao;

import com.talvirio.cu.edu.courseplan.lesson.dto.ScheduleForLessonQueryDto;
import com.talvirio.po.cu.edu.courseplan.ScheduleForLesson;

import java.util.List;

/**
 * <p>
 * 课程安排课次-dao
 * </p>
 * 
 *
 */

public interface IScheduleForLessonDao {
    /**
     * Returns a plain List rather than a Page.
     */
    List<ScheduleForLesson> getList(ScheduleForLessonQueryDto queryDto);
}
