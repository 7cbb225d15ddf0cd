/*
 * Serves the HTTP endpoints for adjusting student course choices by hand: listing adjustable
 * records, paging candidate students, courses and choice results, adding and removing
 * teaching-class students, validating selections and saving adjustments. Each handler binds
 * request parameters into a query or save DTO, passes it to one of two injected business services,
 * and wraps what comes back in a ResultResponse, so the controller itself holds no selection
 * rules. Paged handlers stamp the requested page index onto the returned Page before sending it.
 * Write operations that need the caller's context pass the raw HttpServletRequest down instead of
 * reading it here.
 */
package com.talvirio.cu.edu.choicecourse.manage.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.choicecourse.manage.business.IAdjustStudentChoiceBusiness;
import com.talvirio.cu.edu.choicecourse.manage.business.IChoiceResultManageBusiness;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustSelectCourseListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustSelectCourseQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustSelectStudentListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustSelectStudentQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustSelectTeachingClassListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustSelectTeachingClassQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustStudentChoiceListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustStudentChoiceQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.BatchSaveCourseDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.ChoiceAlienChangeListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.ChoiceAlienChangeQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.ChoiceResultManageListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.ChoiceResultManageQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingChoiceStudentListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;
import com.talvirio.po.udf.Dictionary;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/choicecourse/adjuststudentchoice")
public class AdjustStudentChoiceController {

    /**
     * Handles most endpoints here: adjustable lists, candidate students, courses, teaching
     * classes, dictionaries, add, delete, adjust-save and the alien-change page.
     */
    @Resource
    private IAdjustStudentChoiceBusiness adjustStudentChoiceBusiness;

    /**
     * Used only by the choice-result endpoints getPagedList, getTeachingChoiceStudentList and
     * validate.
     */
    @Resource
    private IChoiceResultManageBusiness choiceResultManageBusiness;


    /**
     * 获取调整选课列表
     * @param queryDto
     * @return
     */
    @RequestMapping(value = "/getList")
    @AuthorityValidate(AuthCode.ChoiceCourse_Manage_AdjustChoice)
    public ResultResponse getList(AdjustStudentChoiceQueryDto queryDto) {

        ResultResponse result = new ResultResponse();
        List<AdjustStudentChoiceListDto> listDto = adjustStudentChoiceBusiness.getList(queryDto);
        result.setData(listDto);
        return result;
    }

    /**
     * 获取学生待选名单
     * @param queryDto
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @RequestMapping(value = "/getStudentPagedList")
    @AuthorityValidate(AuthCode.ChoiceCourse_Manage_AdjustChoice)
    public ResultResponse getStudentPagedList(AdjustSelectStudentQueryDto queryDto, int pageIndex, int pageSize) {

        ResultResponse result = new ResultResponse();
        Page<AdjustSelectStudentListDto> studentPage = adjustStudentChoiceBusiness.getStudentPagedList(queryDto, pageIndex, pageSize);

        studentPage.setList(studentPage.getList());
        // Overwrites the page index with the one the client sent, so the response echoes the
        // request; for pageIndex=2 the client gets pageIndex 2 whatever the service set.
        studentPage.setPageIndex(pageIndex);
        studentPage.setTotalRows(studentPage.getTotalRows());
        result.setData(studentPage);
        return result;
    }

    /**
     * 删除教学班学生
     * @param request
     * @param teachingClassStudentIds
     * @param flag
     * @return
     */
    @RequestMapping(value = "/delete", method = RequestMethod.POST)
    @AuthorityValidate({
            // Four codes from different screens guard this one endpoint, so the adjust-choice
            // delete, result-management exit, alien-change delete and the student-side abandon
            // action all remove teaching-class students through the same call.
            AuthCode.ChoiceCourse_Manage_AdjustChoice_Delete,
            AuthCode.ChoiceCourse_Manage_ManageResult_Exit,
            AuthCode.ChoiceCourse_Manage_AlienChange_Delete,
            AuthCode.StudentService_ChoiceCourseCenter_ChoiceCourseResult_Abandon})
    public ResultResponse delete(HttpServletRequest request,
                                 @RequestParam(value = "teachingClassStudentIds[]") String [] teachingClassStudentIds,
                                 @RequestParam(value = "flag") Integer flag) {

        ResultResponse result = new ResultResponse();
        // The response comes entirely from the service, which also receives the request for caller
        // context. Ids arrive under the bracketed key teachingClassStudentIds[], the form that
        // array-style form posts use, and flag is a required parameter, so a request without it is
        // rejected before reaching this call.
        result = adjustStudentChoiceBusiness.delete(request, teachingClassStudentIds, flag);
        return result;
    }

    /**
     * 获取课程类型
     * @return
     */
    @RequestMapping(value = "/getCourseTypeList")
    public ResultResponse getCourseTypeList() {

        ResultResponse result = new ResultResponse();
        // Returns dictionary entries for course types; the handler takes no input, so every caller
        // gets the same list from the service.
        List<Dictionary> dicList = adjustStudentChoiceBusiness.getCourseTypeList();
        result.setData(dicList);
        return result;
    }

    /**
     * 获取课程性质
     * @return
     */
    @RequestMapping(value = "/getCourseAttributeList")
    public ResultResponse getCourseAttributeList() {

        ResultResponse result = new ResultResponse();
        // Same shape as getCourseTypeList, but for course attribute dictionary entries.
        List<Dictionary> dicList = adjustStudentChoiceBusiness.getCourseAttributeList();
        result.setData(dicList);
        return result;
    }

    /**
     * 获取课程列表
     * @param queryDto
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @RequestMapping(value = "/getCoursePagedList")
    @AuthorityValidate(AuthCode.ChoiceCourse_Manage_AdjustChoice_Add)
    public ResultResponse getCoursePagedList(AdjustSelectCourseQueryDto queryDto, int pageIndex, int pageSize) {

        ResultResponse result = new ResultResponse();
        // Course paging shares the add permission with getTeachingClassList and add, not the plain
        // adjust-choice code used by getList.
        Page<AdjustSelectCourseListDto> coursePage = adjustStudentChoiceBusiness.getCoursePagedList(queryDto, pageIndex, pageSize);

        coursePage.setList(coursePage.getList());
        // As in getStudentPagedList, the response carries the page index the client asked for.
        coursePage.setPageIndex(pageIndex);
        coursePage.setTotalRows(coursePage.getTotalRows());
        result.setData(coursePage);
        return result;
    }

    /**
     * 获取教学班列表
     * @param queryDto
     * @return
     */
    @RequestMapping(value = "/getTeachingClassList")
    @AuthorityValidate(AuthCode.ChoiceCourse_Manage_AdjustChoice_Add)
    public ResultResponse getTeachingClassList(AdjustSelectTeachingClassQueryDto queryDto) {

        ResultResponse result = new ResultResponse();
        List<AdjustSelectTeachingClassListDto> listDto = adjustStudentChoiceBusiness.getTeachingClassList(queryDto);
        result.setData(listDto);
        return result;
    }

    /**
     * 获取教学班下拉
     * @param queryDto
     * @return
     */
    @RequestMapping(value = "/getTeachingClassSelect")
    @AuthorityValidate(AuthCode.ChoiceCourse_Result_TeachingClass)
    public ResultResponse getTeachingClassSelect(AdjustSelectTeachingClassQueryDto queryDto) {

        ResultResponse result = new ResultResponse();
        // Returns SelectDto entries for a dropdown under a result-side teaching-class permission,
        // though it takes the same query DTO as getTeachingClassList.
        List<SelectDto> listDto = adjustStudentChoiceBusiness.getTeachingClassSelect(queryDto);
        result.setData(listDto);
        return result;
    }

    /**
     * 添加待选学生
     * @param request
     * @param saveDto
     * @return
     */
    @RequestMapping(value = "/add", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.ChoiceCourse_Manage_AdjustChoice_Add)
    public ResultResponse add(HttpServletRequest request, BatchSaveCourseDto saveDto) {

        ResultResponse result = new ResultResponse();
        // Adding candidate students uses the same BatchSaveCourseDto as adjustSave but hands back
        // the service's ResultResponse directly instead of a list.
        result = adjustStudentChoiceBusiness.add(request, saveDto);
        return result;
    }

    /**
     * 获取选课结果列表
     * @param queryDto
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @RequestMapping(value = "/getPagedList")
    @AuthorityValidate(AuthCode.ChoiceCourse_Manage_ManageResult)
    public ResultResponse getPagedList(ChoiceResultManageQueryDto queryDto, int pageIndex, int pageSize) {

        ResultResponse result = new ResultResponse();
        // Choice results come from the result-management service, not the adjust service, and the
        // response again echoes the requested pageIndex.
        Page<ChoiceResultManageListDto> listDtoPage = choiceResultManageBusiness.getPagedList(queryDto, pageIndex, pageSize);

        listDtoPage.setList(listDtoPage.getList());
        listDtoPage.setPageIndex(pageIndex);
        listDtoPage.setTotalRows(listDtoPage.getTotalRows());
        result.setData(listDtoPage);
        return result;
    }

    /**
     * 查询选课名单
     * @param queryDto
     * @return
     */
    @RequestMapping(value = "/getTeachingChoiceStudentList")
    @AuthorityValidate(AuthCode.ChoiceCourse_Manage_ManageResult_Exit)
    public ResultResponse getTeachingChoiceStudentList(TeachingStudentQueryDto queryDto) {

        ResultResponse result = new ResultResponse();
        // Guarded by the result-management exit code, which is also one of the codes accepted by
        // delete.
        List<TeachingChoiceStudentListDto> listDto = choiceResultManageBusiness.getTeachingChoiceStudentList(queryDto);
        result.setData(listDto);
        return result;
    }

    /**
     * 校验所选记录，通过时 code 为 1，否则为 0
     * @param ids
     * @return
     */
    @RequestMapping(value = "/validate", method = RequestMethod.POST)
    public ResultResponse validate(@RequestParam(value = "ids[]") String[] ids) {

        ResultResponse result = new ResultResponse();
        // The service's boolean is mapped onto the response code, 1 for pass and 0 for fail, and
        // no data is attached, so a client must read the code, not the body.
        boolean flag = choiceResultManageBusiness.validate(ids);
        if (flag) {
            result.setCode(1);
        } else {
            result.setCode(0);
        }
        return result;
    }

    /**
     * 保存调整选课
     * @param request
     * @param saveDto
     * @return
     */
    @RequestMapping(value = "/adjustSave", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.ChoiceCourse_Manage_ManageResult_Update)
    public ResultResponse adjustSave(HttpServletRequest request, BatchSaveCourseDto saveDto) {

        ResultResponse result = new ResultResponse();
        // Unlike add, the service returns a list of teaching-class student DTOs, which becomes the
        // response data; the permission is the result-management update code.
        List<TeachingStudentListDto> listDto = adjustStudentChoiceBusiness.adjustSave(request, saveDto);
        result.setData(listDto);
        return result;
    }

    /**
     * 获取异动学生分页列表
     * @param queryDto
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @RequestMapping(value = "/getAlienChangePagedList")
    @AuthorityValidate(AuthCode.ChoiceCourse_Manage_AlienChange)
    public ResultResponse getAlienChangePagedList(ChoiceAlienChangeQueryDto queryDto, int pageIndex, int pageSize) {

        ResultResponse result = new ResultResponse();
        // Pages students with status changes; the requested pageIndex is echoed back as in the
        // other paged handlers.
        Page<ChoiceAlienChangeListDto> listDtoPage = adjustStudentChoiceBusiness.getAlienChangePagedList(queryDto, pageIndex, pageSize);

        listDtoPage.setList(listDtoPage.getList());
        listDtoPage.setPageIndex(pageIndex);
        listDtoPage.setTotalRows(listDtoPage.getTotalRows());
        result.setData(listDtoPage);
        return result;
    }
}
