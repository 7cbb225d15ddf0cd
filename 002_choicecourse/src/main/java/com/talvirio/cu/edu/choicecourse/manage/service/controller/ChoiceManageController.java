/*
 * Exposes the batch course-choice screen over HTTP: listing batch-choice records, adding students
 * to teaching classes in bulk, and reading a teaching class's wanted and chosen student lists.
 * Every handler forwards its bound DTO to the single batch business service and returns the result
 * as ResultResponse data.
 */
package com.talvirio.cu.edu.choicecourse.manage.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.choicecourse.manage.business.IBatchChoiceCourseBusiness;
import com.talvirio.cu.edu.choicecourse.manage.dto.BatchChoiceCourseListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.BatchChoiceCourseQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.BatchSaveCourseDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/choicecourse/choicemanage")
public class ChoiceManageController {

    /**
     * The only collaborator; all four handlers delegate to it.
     */
    @Resource
    private IBatchChoiceCourseBusiness batchChoiceCourseBusiness;

    /**
     * 批量选课
     * @param queryDto
     * @return
     */
    @RequestMapping(value = "/getBatchChoiceList")
    @AuthorityValidate(AuthCode.ChoiceCourse_Manage_BatchChoice)
    public ResultResponse getBatchChoiceList(BatchChoiceCourseQueryDto queryDto) {

        ResultResponse result = new ResultResponse();
        List<BatchChoiceCourseListDto> datalist = batchChoiceCourseBusiness.getList(queryDto);
        result.setData(datalist);
        return result;
    }

    /**
     * 添加批量选课学生
     * @param request
     * @param batchSaveCourseDtoList
     * @return
     */
    @RequestMapping(value = "/addBatchChoice")
    @AuthorityValidate(AuthCode.ChoiceCourse_Manage_BatchChoice_Add)
    public ResultResponse addBatchChoice(HttpServletRequest request, @RequestBody ArrayList<BatchSaveCourseDto> batchSaveCourseDtoList) {

        // Because of @RequestBody, the body must be a JSON array of BatchSaveCourseDto, unlike the
        // form-bound DTOs elsewhere; the mapping names no HTTP method, so any method reaches it.
        // The request is passed down for caller context, and the service's student list becomes
        // the data.
        ResultResponse result = new ResultResponse();
        List<TeachingStudentListDto> datalist = batchChoiceCourseBusiness.addBatchChoice(request, batchSaveCourseDtoList);
        result.setData(datalist);
        return result;
    }

    /**
     * 查询学生待选名单
     * @param queryDto
     * @return
     */
    @RequestMapping(value = "/getTeachingWantStudentList")
    @AuthorityValidate(AuthCode.ChoiceCourse_Manage_BatchChoice_Update)
    public ResultResponse getTeachingWantStudentList(TeachingStudentQueryDto queryDto) {

        ResultResponse result = new ResultResponse();
        // The wanted list here and the chosen list below take the same query type and the same
        // update permission, and differ only in which service method they call.
        List<TeachingStudentListDto> datalist = batchChoiceCourseBusiness.getTeachingWantStudentList(queryDto);
        result.setData(datalist);
        return result;
    }

    /**
     * 查询选课名单
     * @param queryDto
     * @return
     */
    @RequestMapping(value = "/getTeachingChoiceStudentList")
    @AuthorityValidate(AuthCode.ChoiceCourse_Manage_BatchChoice_Update)
    public ResultResponse getTeachingChoiceStudentList(TeachingStudentQueryDto queryDto) {

        ResultResponse result = new ResultResponse();
        List<TeachingStudentListDto> datalist = batchChoiceCourseBusiness.getTeachingChoiceStudentList(queryDto);
        result.setData(datalist);
        return result;
    }
}
