/*
 * Serves the core-curriculum part of plan generation under trainplan/generate: each handler binds
 * parameters, makes one call on the injected IGeneralCoursePlanBusiness and returns the result in
 * a ResultResponse. Paged lists return a Page, option lists return plain Lists, and batch add
 * takes a JSON string parsed with fastjson. The export handler hands the built workbook and file
 * name to FileExportResponse, as the other plan controller does.
 */
package com.talvirio.cu.edu.trainplan.coursePlan.service.controller;

import com.alibaba.fastjson.JSONObject;
import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.trainplan.course.dto.CourseDto;
import com.talvirio.cu.edu.trainplan.course.dto.CourseQueryDto;
import com.talvirio.cu.edu.trainplan.coursePlan.business.IGeneralCoursePlanBusiness;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.CourseListDto;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.CurriculumQueryDto;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.GeneralStartClassPlanDto;
import com.talvirio.metadata.enumeration.common.AuthCode;
import com.talvirio.udf.department.dto.DepartmentDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("trainplan/generate")
public class GeneralCoursePlanController {

    /**
     * The injected business object, stored under the field name genrealCoursePlanBusiness; it is
     * the only state the controller holds.
     */
    @Resource
    private IGeneralCoursePlanBusiness genrealCoursePlanBusiness;

    /**
     * The primitive pageIndex and pageSize parameters must be present for binding to succeed, and
     * both are passed through unchanged.
     */
    @RequestMapping(value = "/getCurriculumPagedList", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_StartClassPlan_CoreCurricul)
    public ResultResponse getCurriculumPagedList(CurriculumQueryDto queryDto, int pageIndex, int pageSize) {
        ResultResponse result = new ResultResponse();

        Page<GeneralStartClassPlanDto> datapage = genrealCoursePlanBusiness.getCurriculumPagedList(queryDto, pageIndex, pageSize);
        result.setData(datapage);

        return result;
    }

    /**
     * 核心课导出
     */
    @RequestMapping(value = "/exportCurriculFile", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_StartClassPlan_CoreCurricul_Export)
    public ResultResponse exportCurriculFile(CurriculumQueryDto queryDto) throws FileNotFoundException, IllegalArgumentException, IllegalAccessException, IOException {
        FileExportResponse export = new FileExportResponse();
        // The workbook is built from the same CurriculumQueryDto as the paged list, and the
        // returned ResultResponse carries no data.
        FileExportDto bean = genrealCoursePlanBusiness.exportCuriculFile(queryDto);
        export.export(bean.getWorkbook(), bean.getFileName());
        return new ResultResponse();
    }

    /**
     * Mapped without a method, so Spring accepts any HTTP method here, unlike the POST-only
     * handlers; the same holds for /getCuriculList, /getDepartmentSelectList and /addCurricul.
     */
    @RequestMapping("/getSemesterList")
    public ResultResponse getSemesterList(CurriculumQueryDto queryDto) {
        ResultResponse result = new ResultResponse();
        List<GeneralStartClassPlanDto> data = genrealCoursePlanBusiness.getSemesterList(queryDto);
        result.setData(data);
        return result;
    }

    /**
     * 删除核心课程
     */
    @RequestMapping(value = "/deleteCurricul", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_StartClassPlan_CoreCurricul_Delete)
    public ResultResponse deleteCurricul(@RequestParam(value = "ids[]") String []ids) {
        // Bound from the bracketed ids[] parameter, which is required, and forwarded as one array
        // to deleteCoursePlan.
        genrealCoursePlanBusiness.deleteCoursePlan(ids);
        return new ResultResponse();
    }


    @RequestMapping("/getCuriculList")
    public ResultResponse getCuriculList(CurriculumQueryDto queryDto) {
        ResultResponse result = new ResultResponse();
        List<GeneralStartClassPlanDto> data = genrealCoursePlanBusiness.getGeneralList(queryDto);
        result.setData(data);
        return result;
    }

    /**
     * 获取课程信息
     */
    @RequestMapping(value = "/getCoursList", method = RequestMethod.POST)
    public ResultResponse getCoursList(CourseQueryDto queryDto, int pageIndex, int pageSize) {
        ResultResponse result = new ResultResponse();

        // Takes CourseQueryDto from the course package instead of CurriculumQueryDto, and pages
        // CourseDto rows instead of plan rows.
        Page<CourseDto> data = genrealCoursePlanBusiness.getCourseList(queryDto, pageIndex, pageSize);
        result.setData(data);

        return result;
    }

    /**
     * 获取部门下拉列表
     */
    @RequestMapping("/getDepartmentSelectList")
    public ResultResponse getDepartmentSelectList(CurriculumQueryDto queryDto) {
        ResultResponse result = new ResultResponse();
        // The business method is spelled getDepatmentSelectList, and its result is a list of
        // DepartmentDto rather than SelectDto.
        List<DepartmentDto> data = genrealCoursePlanBusiness.getDepatmentSelectList(queryDto);
        result.setData(data);
        return result;
    }


    /**
     * 批量添加核心课程
     */
    @RequestMapping("/addCurricul")
    @AuthorityValidate(AuthCode.TrainPlan_StartClassPlan_CoreCurricul_Add)
    public ResultResponse addCurricul(String courseListJson) {
        ResultResponse result = new ResultResponse();
        // Uses the same JSON-string contract as addStartClassPlan in the course plan controller:
        // only the startClassPlanDto list of the parsed CourseListDto reaches addCuricul.
        CourseListDto req = JSONObject.parseObject(courseListJson, CourseListDto.class);
        List<GeneralStartClassPlanDto> list = req.getStartClassPlanDto();
        genrealCoursePlanBusiness.addCuricul(list);
        return result;
    }

    @RequestMapping(value = "/getGrade",method = RequestMethod.POST)
    public ResultResponse getGrade(){
        ResultResponse result = new ResultResponse();

        // Takes no request input, so every caller receives the list getGrade produces, with no
        // filter applied here.
        List<SelectDto> datapage = genrealCoursePlanBusiness.getGrade();
        result.setData(datapage);

        return result;
    }


}
