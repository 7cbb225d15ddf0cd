/*
 * Exposes the course-opening plan operations over HTTP: every handler here is a POST endpoint
 * under trainplan/coursePlan that binds request parameters, calls exactly one method on the
 * injected business object and wraps the outcome in a ResultResponse. Query handlers put the
 * returned list, page or count into the response data, while mutating handlers return an empty
 * ResultResponse, so a client learns of failure only through an exception. Export handlers obtain
 * a workbook and file name from the business layer and pass both to a new FileExportResponse.
 * Authority codes are declared per handler through AuthorityValidate, and several read endpoints
 * declare none.
 */
package com.talvirio.cu.edu.trainplan.coursePlan.service.controller;

import com.alibaba.fastjson.JSONObject;
import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.trainplan.coursePlan.business.ICoursePlanBusiness;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.CourseListDto;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.CoursePlanQueryDto;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.GeneralStartClassPlanDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("trainplan/coursePlan")
public class CoursePlanController {

    /**
     * This is the only field; the controller keeps no per-request state, so concurrent requests
     * share just this injected reference and all plan logic lives behind it.
     */
    @Resource
    private ICoursePlanBusiness coursePlanBusiness;

    /**
     * pageIndex and pageSize are primitive ints, so a request missing either cannot be bound to
     * null and fails before the business call; both are passed through unchanged, so whether
     * paging starts at 0 or 1 is set by the business layer.
     */
    @RequestMapping(value = "/getCoursePlanList", method = RequestMethod.POST)
    @AuthorityValidate({AuthCode.TrainPlan_StartClassPlan_AuditChange, AuthCode.TrainPlan_StartClassPlan_ApplyChange, AuthCode.TrainPlan_StartClassPlan})
    public ResultResponse getCoursePlanList(CoursePlanQueryDto queryDto, int pageIndex, int pageSize) {
        ResultResponse result = new ResultResponse();

        Page<GeneralStartClassPlanDto> datapage = coursePlanBusiness.getCoursePlanList(queryDto, pageIndex, pageSize);
        result.setData(datapage);

        return result;
    }

    @RequestMapping(value = "/add", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_StartClassPlan_Build)
    public ResultResponse add(GeneralStartClassPlanDto startClassPlanDto) {
        // No data is set on success and the call's outcome is not inspected, so the client learns
        // of a failure inside addCoursePlan only through a thrown exception.
        coursePlanBusiness.addCoursePlan(startClassPlanDto);
        return new ResultResponse();
    }

    /**
     * Declares no AuthorityValidate annotation, unlike the add and delete handlers, and binds the
     * same DTO type used for adding.
     */
    @RequestMapping(value = "/getCoursePlanNumber", method = RequestMethod.POST)
    public ResultResponse getCoursePlanNumber(GeneralStartClassPlanDto startClassPlanDto){
        ResultResponse reult = new ResultResponse();
        // Because the count is a primitive int that gets autoboxed into the response data, the
        // response always carries a number and never null.
        int number = coursePlanBusiness.getCoursePlanNumber(startClassPlanDto);
        reult.setData(number);
        return reult;
    }

    /**
     * Binds the parameter literally named ids[], the key form produced when a client serialises an
     * array with brackets; a request that sends plain ids, or sends none, fails binding because
     * the parameter is required.
     */
    @RequestMapping(value = "/delete", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_StartClassPlan_Build_Delete)
    public ResultResponse delete(@RequestParam(value = "ids[]") String []ids) {
        coursePlanBusiness.deleteCoursePlan(ids);
        return new ResultResponse();
    }

    /**
     * 构建开课计划导出
     */
    @RequestMapping(value = "/exportFile", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_StartClassPlan_Build_Export)
    public ResultResponse exportFile(CoursePlanQueryDto querDto) throws FileNotFoundException, IllegalArgumentException, IllegalAccessException, IOException {
        // The export handlers below share this flow: the business layer builds the workbook from
        // the same query DTO used for listing, FileExportResponse.export receives the workbook and
        // file name, and the ResultResponse returned afterwards carries no data.
        FileExportResponse export = new FileExportResponse();
        FileExportDto bean = coursePlanBusiness.exportCoursePlan(querDto);
        export.export(bean.getWorkbook(), bean.getFileName());
        return new ResultResponse();
    }


    /**
     * Returns grade select options; compare getGenerateGradeList, which calls the separate
     * getGradeLists method.
     */
    @RequestMapping(value = "/getGradeList", method = RequestMethod.POST)
    public ResultResponse getGradeList(CoursePlanQueryDto queryDto){
        ResultResponse result = new ResultResponse();
        List<SelectDto> dot = coursePlanBusiness.getGradeList(queryDto);
        result.setData(dot);
        return result;
    }


    /**
     * 获取专业下拉项列表
     */
    @RequestMapping(value = "/getSelectMajorList", method = RequestMethod.POST)
    public ResultResponse getSelectMajorList(CoursePlanQueryDto querDto) {
        ResultResponse result = new ResultResponse();
        List<SelectDto> dot = coursePlanBusiness.getSelectMajorList(querDto);
        result.setData(dot);
        return result;
    }

    /**
     * 开课计划申请变更导出
     */
    @RequestMapping(value = "/exportApplyFile", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_StartClassPlan_ApplyChange_Export)
    public ResultResponse exportApplyFile(CoursePlanQueryDto querDto) throws FileNotFoundException, IllegalArgumentException, IllegalAccessException, IOException {
        FileExportResponse export = new FileExportResponse();
        // Differs from exportFile only in calling exportStartCoursePlan and in being guarded by
        // the apply-change export authority.
        FileExportDto bean = coursePlanBusiness.exportStartCoursePlan(querDto);
        export.export(bean.getWorkbook(), bean.getFileName());
        return new ResultResponse();
    }

    /**
     * 开课计划审核变更导出
     */
    @RequestMapping(value = "/exportAuditFile", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_StartClassPlan_ApplyChange_Export)
    public ResultResponse exportAuditFile(CoursePlanQueryDto querDto) throws FileNotFoundException, IllegalArgumentException, IllegalAccessException, IOException {
        FileExportResponse export = new FileExportResponse();
        // Builds the workbook with exportAuditCoursePlan and is guarded by the same authority code
        // as exportApplyFile.
        FileExportDto bean = coursePlanBusiness.exportAuditCoursePlan(querDto);
        export.export(bean.getWorkbook(), bean.getFileName());
        return new ResultResponse();
    }

    @RequestMapping(value = "/getWaitCourseOrTacheList",method = RequestMethod.POST)
    public ResultResponse getWaitCourseOrTacheList(CoursePlanQueryDto querDto) {
        ResultResponse result = new ResultResponse();
        List<GeneralStartClassPlanDto> dot = coursePlanBusiness.getWaitCourseOrTacheList(querDto);
        result.setData(dot);
        return result;
    }


    /**
     * 开课计划申请变更添加课程
     */
    @RequestMapping(value = "/addStartClassPlan", method = RequestMethod.POST)
    @AuthorityValidate({AuthCode.TrainPlan_StartClassPlan_ApplyChange_AddCourse,AuthCode.TrainPlan_StartClassPlan_ApplyChange_AddTache})
    public ResultResponse addStartClassPlan(String courseListJson) {
        ResultResponse result = new ResultResponse();
        // The course list arrives as a single JSON string parameter rather than as a request body;
        // fastjson maps it onto CourseListDto, and only its startClassPlanDto list is forwarded.
        CourseListDto req = JSONObject.parseObject(courseListJson, CourseListDto.class);
        List<GeneralStartClassPlanDto> list = req.getStartClassPlanDto();
        coursePlanBusiness.addStartClassPlan(list);
        return result;
    }


    /**
     * 删除临时课程任务Id
     */
    @RequestMapping(value = "/deleteStartClassPlan", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_StartClassPlan_ApplyChange_CancelAdd)
    public ResultResponse deleteStartClassPlan(String id,Integer changeType) {
        // changeType is a boxed Integer passed through unchanged, so a request that omits it
        // forwards null.
        coursePlanBusiness.deleteStartClassPlan(id,changeType);
        return new ResultResponse();
    }

    /**
     * 停开按钮
     */
    @RequestMapping(value = "/Stop", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_StartClassPlan_ApplyChange_CancelStop)
    public ResultResponse Stop(String id) {
        // Forwards the single id unchanged; the handler, the business method and the endpoint path
        // all keep the capitalised name Stop.
        coursePlanBusiness.Stop(id);
        return new ResultResponse();
    }

    /**
     * 批量审核
     */
    @RequestMapping(value = "/auditStatus", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_StartClassPlan_AuditChange_Audit)
    public ResultResponse auditStatus(@RequestParam(value = "ids[]")String[] ids,Integer flag) {
        // flag is forwarded unconverted together with all ids in one call, so whether the batch is
        // applied atomically is decided inside auditStatus.
        coursePlanBusiness.auditStatus(ids,flag);
        ResultResponse result = new ResultResponse();
        return result;
    }

    /**
     * 获取数据
     */
    @RequestMapping(value = "/getItem", method = RequestMethod.POST)
    public ResultResponse getItem(GeneralStartClassPlanDto startClassPlanDto) {
        ResultResponse result = new ResultResponse();
        // The bound DTO serves as the lookup input, and whatever getItem returns becomes the
        // response data.
        result.setData(coursePlanBusiness.getItem(startClassPlanDto));
        return result;
    }

    /**
     * 编辑保存
     */
    @RequestMapping(value = "/save", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_StartClassPlan_ApplyChange_Update)
    public ResultResponse save(GeneralStartClassPlanDto startClassPlanDto) {
        ResultResponse result = new ResultResponse();
        coursePlanBusiness.save(startClassPlanDto);
        return result;
    }


    /**
     * 撤销修改
     */
    @RequestMapping(value = "/cancelUpdate", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_StartClassPlan_ApplyChange_CancelUpdate)
    public ResultResponse deleteStartClassPlan(String startclassPlanId) {
        // This handler has the same Java name as the /deleteStartClassPlan handler but a different
        // parameter list, so Java treats the two as overloads; Spring routes this one by the
        // /cancelUpdate path, and it calls cancelUpdate rather than a delete.
        coursePlanBusiness.cancelUpdate(startclassPlanId);
        return new ResultResponse();
    }

    /**
     * 开课计划申请变更
     * 撤销停开
     */
    @RequestMapping(value = "/cancelStop", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_StartClassPlan_ApplyChange_CancelStop)
    public ResultResponse cancelStop(String id) {
        // Guarded by the same authority code as the Stop handler.
        coursePlanBusiness.cancelStop(id);
        return new ResultResponse();
    }


    @RequestMapping(value = "/getGenerateGradeList", method = RequestMethod.POST)
    public ResultResponse getGenerateGradeList(CoursePlanQueryDto queryDto) {
        ResultResponse result = new ResultResponse();
        // Calls getGradeLists, a different business method from the getGradeList call behind
        // /getGradeList.
        List<SelectDto> datapage = coursePlanBusiness.getGradeLists(queryDto);
        result.setData(datapage);
        return result;
    }

    /**
     * 按班级生成
     */
    @RequestMapping(value = "/getClassPagedList", method = RequestMethod.POST)
    public ResultResponse getClassPagedList(CoursePlanQueryDto queryDto, int pageIndex, int pageSize) {
        ResultResponse result = new ResultResponse();

        // The by-class and no-class listings share the query DTO and paging parameters of
        // getCoursePlanList and differ only in the business method they call; neither declares an
        // AuthorityValidate annotation.
        Page<GeneralStartClassPlanDto> datapage = coursePlanBusiness.getClassPagedList(queryDto, pageIndex, pageSize);
        result.setData(datapage);

        return result;
    }

    @RequestMapping(value = "/exportClassFile", method = RequestMethod.POST)
    public ResultResponse exportClassFile(CoursePlanQueryDto querDto) throws FileNotFoundException, IllegalArgumentException, IllegalAccessException, IOException {
        FileExportResponse export = new FileExportResponse();
        // Export counterpart of getClassPagedList, following the same export flow and also
        // carrying no authority annotation.
        FileExportDto bean = coursePlanBusiness.exportClassFile(querDto);
        export.export(bean.getWorkbook(), bean.getFileName());
        return new ResultResponse();
    }

    /**
     * 无班级生成
     */
    @RequestMapping(value = "/getNoClassPagedList", method = RequestMethod.POST)
    public ResultResponse getNoClassPagedList(CoursePlanQueryDto queryDto, int pageIndex, int pageSize) {
        ResultResponse result = new ResultResponse();

        Page<GeneralStartClassPlanDto> datapage = coursePlanBusiness.getNoClassPagedList(queryDto, pageIndex, pageSize);
        result.setData(datapage);

        return result;
    }


    @RequestMapping(value = "/exportNoClassFile", method = RequestMethod.POST)
    public ResultResponse exportNoClassFile(CoursePlanQueryDto querDto) throws FileNotFoundException, IllegalArgumentException, IllegalAccessException, IOException {
        FileExportResponse export = new FileExportResponse();
        // Export counterpart of getNoClassPagedList.
        FileExportDto bean = coursePlanBusiness.exportNoClassFile(querDto);
        export.export(bean.getWorkbook(), bean.getFileName());
        return new ResultResponse();
    }

}
