/*
 * Exposes REST endpoints under /courseplan/practice/classlinkweeklysetting for the settings that
 * join practical links, classes and weeks. Each handler hands its bound DTO to the injected
 * IClassLinkWeeklySettingBusiness and either wraps the result in a ResultResponse or streams a
 * generated workbook. Most handlers are guarded by an AuthorityValidate code that ties them to
 * either the offering-unit or the teaching-faculty authority. Query DTOs are bound from request
 * parameters; only batchSetup reads a JSON body.
 */
package com.talvirio.cu.edu.courseplan.practice.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.courseplan.practice.business.IClassLinkWeeklySettingBusiness;
import com.talvirio.cu.edu.courseplan.practice.dto.ClassLinkWeeklySettingGradeMajorQueryDto;
import com.talvirio.cu.edu.courseplan.practice.dto.ClassLinkWeeklySettingQueryDto;
import com.talvirio.cu.edu.courseplan.practice.dto.ClassWeeklySettingQueryDto;
import com.talvirio.cu.edu.courseplan.practice.dto.LinkClassWeekDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalStatisticQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.io.IOException;
import java.util.ArrayList;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>Title: ClassLinkWeeklySettingController.java</p>
 * <p>Description: 实践教学安排 环节与周次中间表 控制器
 */
@RestController
@RequestMapping("/courseplan/practice/classlinkweeklysetting")
public class ClassLinkWeeklySettingController {

    @Resource
    private IClassLinkWeeklySettingBusiness business;

    @RequestMapping(value = "/getPagedList", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.CoursePlan_Practice_ClassSection_CourseUnit)
    public ResultResponse getPageList(ClassLinkWeeklySettingQueryDto queryDto) {
        // Passes the paged result straight into the ResultResponse constructor without
        // transforming it.
        return new ResultResponse(business.getPagedList(queryDto));
    }

    /**
     * Has no AuthorityValidate annotation, and it fills the response through setData rather than
     * through the constructor that the other query handlers use.
     */
    @RequestMapping(value = "/getClassWeeklySettingListByStartclassPlanIds", method = RequestMethod.GET)
    public ResultResponse getClassWeeklySettingListByStartclassPlanIds(ClassWeeklySettingQueryDto queryDto) {
        ResultResponse result = new ResultResponse();
        result.setData(business.getClassWeeklySettingListByStartclassPlanIds(queryDto));
        return result;
    }

    /**
     * 手动安排
     * @param dtoList
     * @return
     */
    @RequestMapping(value = "/batchSetup", method = RequestMethod.POST)
    @AuthorityValidate({AuthCode.CoursePlan_Practice_ClassSection_CourseUnit_Add,
            AuthCode.CoursePlan_Practice_ClassSection_TeachingFaculty_Add})
    public ResultResponse batchSetup(@RequestBody ArrayList<LinkClassWeekDto> dtoList) {
        // An empty ResultResponse is built first; if batchSetup throws, the exception leaves the
        // method and this response is never returned.
        ResultResponse result = new ResultResponse();
        // The whole JSON array, bound through @RequestBody, goes to the business layer in one
        // call, which accepts either of the two add authority codes listed above.
        business.batchSetup(dtoList);
        return result;
    }

    @RequestMapping(value = "/getGradeMajorPageList", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.CoursePlan_Practice_ClassSection_TeachingFaculty)
    public ResultResponse getGradeMajorPageList(ClassLinkWeeklySettingGradeMajorQueryDto queryDto) {
        // Same wrapping pattern as getPageList, but it is guarded by the teaching-faculty
        // authority code instead of the course-unit one.
        return new ResultResponse(business.getGradeMajorPageList(queryDto));
    }

    /**
     * 按开课单位获取实践环节结果
     * @param queryDto
     * @return
     */
    @RequestMapping(value = "/getPracticalStatisticPagedList", method = RequestMethod.GET)
    @AuthorityValidate({AuthCode.CoursePlan_Practice_Query_CourseUnit,AuthCode.CoursePlan_Practice_Query_TeachingFaculty})
    public ResultResponse getPracticalStatisticPagedList(PracticalStatisticQueryDto queryDto) {
        // Either of the two query authority codes admits this call; the paged statistics are
        // returned as produced by the business layer.
        return new ResultResponse(business.getPracticalStatisticPagedList(queryDto));
    }

    @RequestMapping(value = "/exportKPracticalStatistic", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.CoursePlan_Practice_Query_CourseUnit_Export)
    public void exportKPracticalStatistic(PracticalStatisticQueryDto queryDto)
            throws IOException, IllegalArgumentException, IllegalAccessException {
        // The export writes the workbook to the HTTP response rather than returning a body, so the
        // method is void; reflection exceptions from filling annotated row fields are declared
        // instead of being caught.
        FileExportResponse export = new FileExportResponse();
        FileExportDto bean = business.exportKPracticalStatistic(queryDto);
        // The workbook and file name both come from the FileExportDto built by the business layer;
        // no filtering happens here.
        export.export(bean.getWorkbook(), bean.getFileName());
    }

    @RequestMapping(value = "/exportGradePracticalStatistic", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.CoursePlan_Practice_Query_TeachingFaculty_Export)
    public void exportGradePracticalStatistic(PracticalStatisticQueryDto queryDto)
            throws IOException, IllegalArgumentException, IllegalAccessException {
        // Same flow as exportKPracticalStatistic, but it calls the grade-level export and needs
        // the teaching-faculty export code; the query is still bound from request parameters even
        // though the method is POST.
        FileExportResponse export = new FileExportResponse();
        FileExportDto bean = business.exportGradePracticalStatistic(queryDto);
        export.export(bean.getWorkbook(), bean.getFileName());
    }

}
