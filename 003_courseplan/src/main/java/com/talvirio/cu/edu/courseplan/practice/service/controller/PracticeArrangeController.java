/*
 * REST endpoints under /courseplan/practice/Arrange for creating, editing, listing and deleting
 * practice arrangements, filling the add/edit modal's lookups (tasks, classes, students, group
 * numbers) and querying or exporting arrangement statistics. Every handler hands its request DTO
 * straight to the injected IPracticeArrangeBusiness and keeps no state of its own. Lookups and
 * queries are wrapped in a ResultResponse, while add and update return the business layer's own
 * ResultResponse. The two export handlers return nothing and instead write a workbook through
 * FileExportResponse. Each handler carries one or more AuthCode values in @AuthorityValidate.
 */
package com.talvirio.cu.edu.courseplan.practice.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.courseplan.practice.business.IPracticeArrangeBusiness;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalArrangeStatisticQueryDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalArrangeTacheDetailDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalArrangeTacheQueryDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalTacheStudentDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalTacheStudentQueryDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticeArrangeDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticeTacheClassQueryDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticeTacheQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 实践环节安排controller
 **/
@RestController
@RequestMapping(value = "/courseplan/practice/Arrange")
public class PracticeArrangeController {

    @Resource
    private IPracticeArrangeBusiness business;

    /**
     * 获取列表
     *
     * @param queryDto
     * @return
     */
    @RequestMapping(value = "/getPagedList", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.CoursePlan_PracticeArrange_Arrange)
    public ResultResponse getPagedList(PracticalArrangeTacheQueryDto queryDto) {

        // Paging and filtering are done entirely by the business layer; the controller only wraps
        // the returned page.
        return new ResultResponse(business.getPagedList(queryDto));

    }

    /**
     * 获取实践教学任务信息（新增/编辑后的模态框）
     * @param queryDto
     * @return
     */
    @RequestMapping(value = "/getPracticeTacheList", method = RequestMethod.GET)
    @AuthorityValidate({AuthCode.CoursePlan_PracticeArrange_Arrange_Add, AuthCode.CoursePlan_PracticeArrange_Arrange_Update})
    public ResultResponse getPracticeTacheList(PracticeTacheQueryDto queryDto){
        // The same list backs both the add and the edit modal, so either authority code is
        // accepted.
        return new ResultResponse(business.getPracticeTacheList(queryDto));
    }

    /**
     * 获取实践班级信息（新增/编辑后的模态框）
     * @param queryDto
     * @return
     */
    @RequestMapping(value = "/getPracticeTacheClassList", method = RequestMethod.POST)
    @AuthorityValidate({AuthCode.CoursePlan_PracticeArrange_Arrange_Add, AuthCode.CoursePlan_PracticeArrange_Arrange_Update})
    public ResultResponse getPracticeTacheClassList(PracticeTacheClassQueryDto queryDto){
        // The query DTO is bound from request parameters rather than a JSON body, although the
        // mapping is POST.
        List<SelectDto> list = business.getPracticeTacheClassList(queryDto);
        return new ResultResponse(list);
    }

    /**
     * 获取班级学生列表（新增/编辑后的模态框）
     * @param queryDto
     * @return
     */
    @RequestMapping(value = "/getStudentListByClassId", method = RequestMethod.POST)
    @AuthorityValidate({AuthCode.CoursePlan_PracticeArrange_Arrange_Add, AuthCode.CoursePlan_PracticeArrange_Arrange_Update})
    private ResultResponse getStudentListByClassId(PracticalTacheStudentQueryDto queryDto){
        // Returns the student rows for the class given in the query, so the modal can show who
        // will be arranged.
        List<PracticalTacheStudentDto> list = business.getStudentListByClassId(queryDto);
        return new ResultResponse(list);
    }



    /**
     * 新增实践环节安排
     * @param dto
     * @return
     */
    @RequestMapping(value = "/add", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.CoursePlan_PracticeArrange_Arrange_Add)
    public ResultResponse add(@RequestBody PracticeArrangeDto dto) {
        // The empty ResultResponse is replaced at once by the one business.insert builds, so
        // success or error details come from the business layer.
        ResultResponse result = new ResultResponse();
        result = business.insert(dto);
        return result;
    }

    /**
     * 根据个性化id获取实践环节安排字段回显信息
     * @param id
     * @return
     */
    @RequestMapping(value = "/getItem", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.CoursePlan_PracticeArrange_Arrange_Update)
    private ResultResponse getItem(String id) {
        // Looks up the stored arrangement by the given id and wraps the detail DTO, which the edit
        // form uses to show existing values.
        PracticalArrangeTacheDetailDto retDto = business.getItem(id);
        return new ResultResponse(retDto);
    }

    /**
     * 编辑实践环节安排
     * @param dto
     * @return
     */
    @RequestMapping(value = "/update", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.CoursePlan_PracticeArrange_Arrange_Update)
    public ResultResponse update(@RequestBody PracticeArrangeDto dto) {
        // The business result is returned unchanged, so any validation message it sets reaches the
        // client as is.
        ResultResponse result = business.update(dto);
        return result;
    }

    /**
     * 删除实践环节安排
     * @param ids
     * @return
     */
    @RequestMapping(value = "/delete", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.CoursePlan_PracticeArrange_Arrange_Delete)
    public ResultResponse delete(@RequestParam("ids[]")String[] ids) {
        // The ids come from a form field named "ids[]", as sent by array-style form posts. Nothing
        // from business.delete is put into this default response; failures reach the client only
        // as exceptions.
        ResultResponse result = new ResultResponse();
        business.delete(ids);
        return result;
    }


    /**
     * 重新获取相关实践教学任务组号
     * @param queryDto
     * @return
     */
    @RequestMapping(value = "/getGroupNo", method = RequestMethod.GET)
    @AuthorityValidate({AuthCode.CoursePlan_PracticeArrange_Arrange_Add, AuthCode.CoursePlan_PracticeArrange_Arrange_Update})
    public ResultResponse getGroupNo(PracticalArrangeTacheQueryDto queryDto) {
        // An empty list is the default answer when no course is chosen.
        List<SelectDto> list = new ArrayList<>();
        // Only an exact empty string skips the lookup. For example, courseId "" returns [], but a
        // null courseId makes "".equals(null) false, so business.getGroupNo is still called.
        if (!"".equals(queryDto.getCourseId())){
            list = business.getGroupNo(queryDto);
        }
        return new ResultResponse(list);
    }

    /**
     * 实践环节统计
     * @param queryDto
     * @return
     */
    @RequestMapping(value = "/getPracticalArrangeStatisticPagedList", method = RequestMethod.GET)
    @AuthorityValidate({AuthCode.CoursePlan_PracticeArrange_Query_CourseUnit, AuthCode.CoursePlan_PracticeArrange_Query_TeachingFaculty})
    public ResultResponse getPracticalArrangeStatisticPagedList(PracticalArrangeStatisticQueryDto queryDto) {
        // Either the course-unit or the teaching-faculty authority code grants this statistics
        // query.
        return new ResultResponse(business.getPracticalArrangeStatisticPagedList(queryDto));
    }

    /**
     * 课程实践环节统计结果导出
     * @param queryDto
     * @throws IOException
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     */
    @RequestMapping(value = "/exportKPracticalArrangeStatistic", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.CoursePlan_PracticeArrange_Query_CourseUnit_Export)
    public void exportKPracticalArrangeStatistic(PracticalArrangeStatisticQueryDto queryDto) throws IOException, IllegalArgumentException, IllegalAccessException {
        // Exports write directly to the HTTP response, which is why the method returns void and
        // not a ResultResponse.
        FileExportResponse export = new FileExportResponse();
        FileExportDto bean = business.exportKPracticalArrangeStatistic(queryDto);
        // The business layer builds both the workbook and the file name; IOException or reflection
        // errors raised while building or writing it propagate out of the handler.
        export.export(bean.getWorkbook(), bean.getFileName());
    }

    /**
     * 年级实践环节统计结果导出
     * @param queryDto
     * @throws IOException
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     */
    @RequestMapping(value = "/exportGradePracticalArrangeStatistic", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.CoursePlan_PracticeArrange_Query_TeachingFaculty_Export)
    public void exportGradePracticalArrangeStatistic(PracticalArrangeStatisticQueryDto queryDto) throws IOException, IllegalArgumentException, IllegalAccessException {
        FileExportResponse export = new FileExportResponse();
        // Same flow as the course export, but the business layer builds the per-grade statistics
        // workbook.
        FileExportDto bean = business.exportGradePracticalArrangeStatistic(queryDto);
        export.export(bean.getWorkbook(), bean.getFileName());
}

}
