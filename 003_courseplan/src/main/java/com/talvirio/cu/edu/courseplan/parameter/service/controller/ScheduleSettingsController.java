/*
 * Serves HTTP endpoints under /courseplan/parameter/schedule that read, add and update timetable
 * parameter settings and report whether a front-end page may be entered. Each handler passes its
 * bound input straight to IScheduleSettingsBusiness and wraps any result in a ResultResponse.
 */
package com.talvirio.cu.edu.courseplan.parameter.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.courseplan.parameter.business.IScheduleSettingsBusiness;
import com.talvirio.cu.edu.courseplan.parameter.dto.ScheduleSettingsDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.lang.reflect.InvocationTargetException;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 课表参数设置服务
 *
 */
@RestController
@RequestMapping("/courseplan/parameter/schedule")
public class ScheduleSettingsController {


    @Resource
    private IScheduleSettingsBusiness business;


    /**
     * 获取课表参数设置数据
     */
    @RequestMapping(value = "/getItem", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.CoursePlan_Parameters_Plan)
    public ResultResponse getItem(@RequestParam(required=true)Integer academicYear, @RequestParam(required=true)String semesterCode) {

        return new ResultResponse(business.getItem(academicYear, semesterCode));
    }

    /**
     * Overloads getItem by parameter list only; Spring routes it by path and PUT method, and it
     * returns an empty ResultResponse after add finishes.
     */
    @RequestMapping(value = "/add", method = RequestMethod.PUT)
    @AuthorityValidate(AuthCode.CoursePlan_Parameters_Plan_Add)
    public ResultResponse getItem(ScheduleSettingsDto scheduleSetting) {
        business.add(scheduleSetting);
        return new ResultResponse();
    }

    /**
     * Guarded by the same add authority code as /add; reflection exceptions from business.update
     * propagate out of the handler.
     */
    @RequestMapping(value = "/update", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.CoursePlan_Parameters_Plan_Add)
    public ResultResponse update(ScheduleSettingsDto scheduleSetting) throws IllegalAccessException, InvocationTargetException {
        business.update(scheduleSetting);
        return new ResultResponse();
    }


    /**
     * 判断前端页面可否进入
     */
    @RequestMapping(value = "/canEnterInto", method = RequestMethod.GET)
    public ResultResponse canEnterInto(@RequestParam(required=true) Integer enterPage) {
        // enterPage is required, so Spring rejects a request without it before this method runs.
        return new ResultResponse(business.canEnterInto(enterPage));
    }

}
