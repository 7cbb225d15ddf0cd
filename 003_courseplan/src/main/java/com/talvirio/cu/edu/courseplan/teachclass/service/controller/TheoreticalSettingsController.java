/*
 * Exposes the theory-course plan endpoints under /courseplan/teachclass/theoretical, each guarded
 * by an AuthorityValidate code, and forwards every request to the injected
 * ITheoreticalSettingsBusiness. Query endpoints wrap the business result in a ResultResponse,
 * while the two export endpoints return nothing and hand a workbook and file name to
 * FileExportResponse. The department, grade and major scope endpoints share one query DTO type and
 * one business call, told apart only by the flag each sets on the DTO. The controller keeps no
 * state besides the business reference, so calls need no particular order here.
 */
package com.talvirio.cu.edu.courseplan.teachclass.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.courseplan.teachclass.business.ITheoreticalSettingsBusiness;
import com.talvirio.cu.edu.courseplan.teachclass.dto.MajorClassQueryDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.StartclassPlanMajorQueryDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.StartclassPlanSettingsListDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.StartclassPlanSettingsQueryDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.TeachclassQueryDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.TheoreticalTaskListQueryDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.TheoreticalTaskSaveDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/courseplan/teachclass/theoretical")
public class TheoreticalSettingsController {

    @Resource
    private ITheoreticalSettingsBusiness business;

    /**
     * 理论课程预置-查询
     */
    @AuthorityValidate(AuthCode.CoursePlan_Theory_SetUp)
    @RequestMapping(value = "/getPagedList", method = RequestMethod.POST)
    public ResultResponse getPagedList(StartclassPlanSettingsQueryDto queryDto)
            throws IllegalAccessException, InvocationTargetException {
        // Without @RequestBody, Spring binds the query DTO from request parameters rather than
        // from a JSON body.
        return new ResultResponse(business.getPagedList(queryDto));
    }

    /**
     * 理论课程预置-查询
     */
    @AuthorityValidate(AuthCode.CoursePlan_Theory_SetUp)
    @RequestMapping(value = "/getList", method = RequestMethod.POST)
    public ResultResponse getList(StartclassPlanSettingsQueryDto queryDto)
            throws IllegalAccessException, InvocationTargetException {
        // Takes the same parameter-bound query type as getPagedList, but the business layer
        // returns a plain list of StartclassPlanSettingsListDto.
        List<StartclassPlanSettingsListDto> list=business.getList(queryDto);
        return new ResultResponse(list);
    }
    /**
     * 获取开课计划预置课程明细
     */
    @AuthorityValidate(AuthCode.CoursePlan_Theory)
    @RequestMapping(value = "/getItem", method = RequestMethod.GET)
    public ResultResponse getItem(String id,String semester) throws IllegalAccessException, InvocationTargetException {
        // Both values are optional request parameters, so a call that omits either passes null on
        // to the business layer.
        return new ResultResponse(business.getItem(id,semester));
    }

    /**
     * 本届范围-院系列表
     */
    @AuthorityValidate(AuthCode.CoursePlan_Theory)
    @RequestMapping(value = "/getDepartment",method = RequestMethod.POST)
    public ResultResponse getDepartment(@RequestBody StartclassPlanMajorQueryDto queryDto) throws Exception{
        // The department, grade and major endpoints all send the same DTO type to the same
        // business.getList overload and differ only in the flag set here. That is why the flag
        // must be set before the call.
        queryDto.setQueryDepartment(true);
        return new ResultResponse(business.getList(queryDto));
    }

    /**
     * 本届范围-年级列表
     */
    @AuthorityValidate(AuthCode.CoursePlan_Theory)
    @RequestMapping(value = "/getGrade",method = RequestMethod.POST)
    public ResultResponse getGrade(@RequestBody StartclassPlanMajorQueryDto queryDto) throws Exception{
        // Same shape as getDepartment, with the grade flag set instead.
        queryDto.setQueryGrade(true);
        return new ResultResponse(business.getList(queryDto));
    }

    /**
     * 本届范围-专业列表
     */
    @AuthorityValidate(AuthCode.CoursePlan_Theory)
    @RequestMapping(value = "/getMajor",method = RequestMethod.POST)
    public ResultResponse getMajor(@RequestBody StartclassPlanMajorQueryDto queryDto) throws Exception{
        // Same shape as getDepartment, with the major flag set instead.
        queryDto.setQueryMajor(true);
        return new ResultResponse(business.getList(queryDto));
    }

    /**
     * 本届范围-班级列表
     */
    @AuthorityValidate(AuthCode.CoursePlan_Theory)
    @RequestMapping(value = "/getClass",method = RequestMethod.POST)
    public ResultResponse getClass(@RequestBody MajorClassQueryDto queryDto) throws Exception{
        // The MajorClassQueryDto argument makes Java pick a different getList overload at compile
        // time. The parameter also makes this method an overload of Object.getClass() rather than
        // a clash with it.
        return new ResultResponse(business.getList(queryDto));
    }

    /**
     * 新增课程查询对应理论任务
     */
    @AuthorityValidate(AuthCode.CoursePlan_Theory)
    @RequestMapping(value = "/getTheoryList", method = RequestMethod.POST)
    public ResultResponse getTheoryList(@RequestBody TheoreticalTaskListQueryDto queryDto) throws Exception {
        // Unlike the paged queries, this one reads its criteria from a JSON request body.
        return new ResultResponse(business.getTheoryList(queryDto));
    }

    /**
     * 理论课程任务按开课单位查询
     */
    @AuthorityValidate(AuthCode.CoursePlan_Theory_Query_CourseUnit)
    @RequestMapping(value = "/getPagedForDepartment", method = RequestMethod.GET)
    public ResultResponse getPagedForDepartment(TeachclassQueryDto queryDto) throws Exception{
        // A GET handler, so the DTO is filled from query-string parameters.
        return new ResultResponse(business.getPagedForDepartment(queryDto));
    }

    /**
     * 理论课程任务按开课单位查询-导出
     */
    @AuthorityValidate(AuthCode.CoursePlan_Theory_Query_CourseUnit_Export)
    @RequestMapping(value = "/exportForDepartment", method = RequestMethod.GET)
    public void exportForDepartment(TeachclassQueryDto queryDto) throws Exception{
        // The handler is void, so whatever the client receives comes from the export call on the
        // workbook the business layer built.
        FileExportResponse export = new FileExportResponse();
        FileExportDto bean = business.exportForDepartment(queryDto);
        export.export(bean.getWorkbook(), bean.getFileName());
    }

    /**
     * 理论课程任务按年级专业查询
     */
    @AuthorityValidate(AuthCode.CoursePlan_Theory_Query_TeachingFaculty)
    @RequestMapping(value = "/getPagedForGradeMajor", method = RequestMethod.GET)
    public ResultResponse getPagedForGradeMajor(TeachclassQueryDto queryDto) throws Exception{
        return new ResultResponse(business.getPagedForGradeMajor(queryDto));
    }

    /**
     * 理论课程任务按年级专业查询-导出
     */
    @AuthorityValidate(AuthCode.CoursePlan_Theory_Query_TeachingFaculty_Export)
    @RequestMapping(value = "/exportForGradeMajor", method = RequestMethod.GET)
    public void exportForGrademajor(TeachclassQueryDto queryDto) throws Exception{
        // Mirrors exportForDepartment, using the grade-and-major export from the business layer.
        FileExportResponse export = new FileExportResponse();
        FileExportDto bean = business.exportForGradeMajor(queryDto);
        export.export(bean.getWorkbook(), bean.getFileName());
    }

    /**
     * 保存理论课程任务
     */
    @AuthorityValidate(AuthCode.CoursePlan_Theory_SetUp_Add)
    @RequestMapping(value = "/saveTheory", method = RequestMethod.POST)
    public ResultResponse saveTheory(@RequestBody TheoreticalTaskSaveDto itemdto) throws Exception{
        // An empty ResultResponse signals completion with no payload; an exception from the
        // business layer propagates instead.
        business.saveTheory(itemdto);
        return new ResultResponse();
    }

    /**
     * 删除理论课程任务
     */
    @AuthorityValidate(AuthCode.CoursePlan_Theory_SetUp_Add)
    @RequestMapping(value = "/deleteTheory", method = RequestMethod.POST)
    public ResultResponse deleteTheory(@RequestParam(value = "ids[]", required = true, defaultValue = "") List<String> ids) throws Exception{
        // The bracketed name matches encodings that append [] to array keys. Because a
        // defaultValue is given, Spring treats the parameter as not required, so a request without
        // it reaches the business layer with the empty default instead of being rejected.
        business.deleteTheory(ids);
        return new ResultResponse();
    }

    /**
     * 理论课程预置--引用之前获取
     */
    @AuthorityValidate(AuthCode.CoursePlan_Theory_SetUp_Add)
    @RequestMapping(value = "/getTheoreticalQuote", method = RequestMethod.POST)
    public ResultResponse getTheoreticalQuote(@RequestParam(value = "ids[]", required = true, defaultValue = "")List<String> ids) throws Exception{
        // Uses the same ids[] binding as deleteTheory, so a missing parameter is not rejected here
        // either.
        return new ResultResponse(business.getTheoreticalQuote(ids));
    }

    /**
     * 理论课程预置--引用
     */
    @AuthorityValidate(AuthCode.CoursePlan_Theory_SetUp_Add)
    @RequestMapping(value = "/getTheoreticalLock", method = RequestMethod.GET)
    public ResultResponse getTheoreticalLock() throws Exception{
        // Takes no input and returns whatever getTheoreticalLock yields, wrapped in a
        // ResultResponse.
        return new ResultResponse(business.getTheoreticalLock());
    }
}
