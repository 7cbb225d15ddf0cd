/*
 * Exposes four GET endpoints under /courseplan/schedule that return timetables for a class, a
 * teacher, a teaching room or a course. Spring binds the request parameters onto a
 * ScheduleQueryDto, and @AuthorityValidate checks a separate AuthCode for each endpoint. The work
 * is handed to IScheduleBusiness, and the result is wrapped in a ResultResponse. The controller
 * keeps no state beyond the injected business bean.
 */
package com.talvirio.cu.edu.courseplan.schedule.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.courseplan.schedule.business.IScheduleBusiness;
import com.talvirio.cu.edu.courseplan.schedule.dto.ScheduleQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/courseplan/schedule")
public class ScheduleController {
    
    @Resource
    private IScheduleBusiness business;
    
    /**
     * 班级课表查询
     * 
     * @param queryDto
     * @return
     */
    @RequestMapping(value = "/getClassScheduleList", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.CoursePlan_Schedule_ClassQuery)
    public ResultResponse getClassScheduleList(ScheduleQueryDto queryDto) {
        // The class timetable goes through the business layer's plain getList, while the other
        // three endpoints call dedicated methods.
        return  new ResultResponse(business.getList(queryDto));
    }


    /**
     * 公共课表-教师课表
     *
     * @param queryDto
     * @return
     */
    @RequestMapping(value = "/getTeacherScheduleList", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.CoursePlan_Schedule_TeacherQuery)
    public ResultResponse getTeacherScheduleList(ScheduleQueryDto queryDto) {
        return new ResultResponse(business.getTeacherScheduleList(queryDto));

    }

    /**
     * 公共课表-教室课表
     *
     * @param queryDto
     * @return
     */
    @RequestMapping(value = "/getTeachRoomScheduleList", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.CoursePlan_Schedule_TeachRoomQuery)
    public ResultResponse getTeachRoomScheduleList(ScheduleQueryDto queryDto) {
        return new ResultResponse(business.getTeachRoomScheduleList(queryDto));
    }

    /**
     * 公共课表-课程课表
     *
     * @param queryDto
     * @return
     */
    @RequestMapping(value = "/getCourseScheduleList", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.CoursePlan_Schedule_CourseQuery)
    public ResultResponse getCourseScheduleList(ScheduleQueryDto queryDto) {
        return new ResultResponse(business.getCourseScheduleList(queryDto));
    }
}
