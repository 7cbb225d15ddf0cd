/*
 * Serves HTTP endpoints under /courseplan/parameter/time that read, add and update time settings,
 * each passing its request-bound DTO to ITimeSettingsBusiness and wrapping any result in a
 * ResultResponse.
 */
package com.talvirio.cu.edu.courseplan.parameter.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.courseplan.parameter.business.ITimeSettingsBusiness;
import com.talvirio.cu.edu.courseplan.parameter.dto.TimeSettingsDto;
import com.talvirio.cu.edu.courseplan.parameter.dto.TimeSettingsQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/courseplan/parameter/time")
public class TimeSettingsController {

    @Resource
    private ITimeSettingsBusiness business;


    /**
     * Lists three authority codes from the course-plan, teacher-service and student-service areas;
     * query fields bind from request parameters into TimeSettingsQueryDto.
     */
    @RequestMapping(value = "getItem",method = RequestMethod.GET)
    @AuthorityValidate(value = {AuthCode.CoursePlan_Parameters_Times,
            AuthCode.TeacherService_Counsellor_ClassSchedule,
            AuthCode.StudentService_ChoiceCourseCenter_ChoiceStudentSchedule})
    public ResultResponse getItem(TimeSettingsQueryDto timeSettingsQueryDto){
        return new ResultResponse(business.getItem(timeSettingsQueryDto));
    }

    /**
     * Makes the same business.getItem call as getItem, so both return identical data for the same
     * query; only the path and annotations differ.
     */
    @RequestMapping(value = "getItemByCurrent",method = RequestMethod.GET)
    public ResultResponse getItemByCurrent(TimeSettingsQueryDto timeSettingsQueryDto){
        return new ResultResponse(business.getItem(timeSettingsQueryDto));
    }


    /**
     * Returns an empty ResultResponse after business.add returns.
     */
    @RequestMapping(value = "add",method = RequestMethod.PUT)
    @AuthorityValidate(value = AuthCode.CoursePlan_Parameters_Times_Add)
    public ResultResponse add(TimeSettingsDto timeSettingsDto){
        business.add(timeSettingsDto);
        return new ResultResponse();
    }

    /**
     * Checked against the same add authority code as add.
     */
    @RequestMapping(value = "update",method = RequestMethod.POST)
    @AuthorityValidate(value = AuthCode.CoursePlan_Parameters_Times_Add)
    public ResultResponse update(TimeSettingsDto timeSettingsDto){
        business.update(timeSettingsDto);
        return new ResultResponse();
    }

}
