/*
 * Read-only schedule queries: every method takes a ScheduleQueryDto and returns a list of schedule
 * rows shaped for classes, teachers, rooms or courses. The two "TeacherServer" methods return the
 * same DTO types as the class and teacher queries.
 */
package com.talvirio.cu.edu.courseplan.schedule.business;

import com.talvirio.cu.edu.courseplan.schedule.dto.ClassScheduleDto;
import com.talvirio.cu.edu.courseplan.schedule.dto.CourseScheduleDto;
import com.talvirio.cu.edu.courseplan.schedule.dto.ScheduleQueryDto;
import com.talvirio.cu.edu.courseplan.schedule.dto.TeachRoomScheduleDto;
import com.talvirio.cu.edu.courseplan.schedule.dto.TeacherScheduleDto;

import java.util.List;

public interface IScheduleBusiness {
    /**
     * 获取班级课表
     *
     * @param queryDto
     * @return
     */
    List<ClassScheduleDto> getList(ScheduleQueryDto queryDto);

    /**
     * 获取教师课表
     *
     * @param queryDto
     * @return
     */
    List<TeacherScheduleDto> getTeacherScheduleList(ScheduleQueryDto queryDto);

    /**
     * 根据教室获取教室课表
     *
     * @param queryDto
     * @return
     */
    List<TeachRoomScheduleDto> getTeachRoomScheduleList(ScheduleQueryDto queryDto);

    /**
     * Course-based timetable query returning CourseScheduleDto rows for the same ScheduleQueryDto
     * filters.
     */
    List<CourseScheduleDto> getCourseScheduleList(ScheduleQueryDto queryDto);

    /**
     * 教务处版班级课表
     *
     * @param dto
     * @return
     */
    List<ClassScheduleDto> getTeacherServerClassScheduleList(ScheduleQueryDto dto);

    /**
     * 教务处版教学教学班课表
     *
     * @param dto
     * @return
     */
    List<TeacherScheduleDto> getTeacherServerTeacherScheduleList(ScheduleQueryDto dto);
}
