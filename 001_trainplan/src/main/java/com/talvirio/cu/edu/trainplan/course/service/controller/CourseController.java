/*
 * Maps course-maintenance requests under /trainplan/course onto the injected ICourseBusiness, with
 * one handler per operation, each marked with @AuthorityValidate and an AuthCode. Query handlers
 * wrap the business result in a ResultResponse. Write handlers build an empty ResultResponse, make
 * the call and return that response. Nothing is caught, so a business exception leaves the handler
 * instead of a response. The template, failure-message and data exports return void and write a
 * workbook and file name through FileExportResponse.
 */
package com.talvirio.cu.edu.trainplan.course.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.trainplan.course.business.ICourseBusiness;
import com.talvirio.cu.edu.trainplan.course.dto.CourseDto;
import com.talvirio.cu.edu.trainplan.course.dto.CourseQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.io.FileNotFoundException;
import java.io.IOException;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/trainplan/course")
public class CourseController {

    @Resource
    private ICourseBusiness courseBusiness;

    /**
     * 分页列表查询
     *
     * @param courseQueryDto
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @RequestMapping(value = "/getPagedList")
    @AuthorityValidate(AuthCode.TrainPlan_CourseResource_Course)
    public ResultResponse getPagedList(CourseQueryDto courseQueryDto, int pageIndex, int pageSize) {
        // pageIndex and pageSize bind to int, which cannot hold null, so a request omitting either
        // fails in Spring's argument binding before this line runs.
        return new ResultResponse(this.courseBusiness.getPagedList(courseQueryDto, pageIndex, pageSize));
    }

    /**
     * 列表查询
     * @param courseQueryDto
     * @return
     */
    @RequestMapping(value = "/getList")
    @AuthorityValidate(value = {AuthCode.TrainPlan_CourseResource_Course,AuthCode.ChoiceCourse_Result_TeachingClass})
    public ResultResponse getList(CourseQueryDto courseQueryDto) {
        // Its annotation lists a teaching-class code besides the course code, whereas getPagedList
        // lists only the course code.
        return new ResultResponse(this.courseBusiness.getList(courseQueryDto));
    }

    @RequestMapping(value = "/add", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_CourseResource_Course_Add)
    public ResultResponse add(CourseDto courseDto) {
        ResultResponse result = new ResultResponse();

        // The call's outcome is not read; reaching the return with the empty response is the only
        // success signal.
        this.courseBusiness.add(courseDto);

        return result;
    }

    @RequestMapping(value = "/delete", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_CourseResource_Course_Delete)
    public ResultResponse delete(@RequestParam(value = "ids[]") String[] ids) {
        ResultResponse result = new ResultResponse();

        // ids binds from the request parameter named ids[], the bracketed name of an array field.
        // The parameter is required by default, so a request without it never reaches this call.
        this.courseBusiness.delete(ids);

        return result;
    }

    @RequestMapping(value = "/update", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_CourseResource_Course_Update)
    public ResultResponse update(CourseDto courseDto) {
        ResultResponse result = new ResultResponse();

        this.courseBusiness.update(courseDto);

        return result;
    }

    /**
     * Tagged with the update authority code, not the code used by the list handlers.
     */
    @RequestMapping(value = "/getItem")
    @AuthorityValidate(AuthCode.TrainPlan_CourseResource_Course_Update)
    public ResultResponse getItem(String id) {
        ResultResponse result = new ResultResponse();

        result.setData(this.courseBusiness.getItem(id));

        return result;
    }

    /**
     * 更新状态
     *
     * @param ids
     * @param statusFlag
     * @return
     */
    @RequestMapping(value = "/updateEnableStatus", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_CourseResource_Course_Enable)
    public ResultResponse updateEnableStatus(@RequestParam(value = "ids[]") String[] ids, Integer statusFlag) {
        ResultResponse result = new ResultResponse();

        // statusFlag is an Integer passed on as received, so a request without it hands null to
        // the business layer.
        this.courseBusiness.updateEnableStatus(ids, statusFlag);

        return result;
    }

    /**
     * 验证 课程编号是否存在
     *
     * @param courseId
     * @param courseNo
     * @return
     */
    @RequestMapping("/isCourseNoExist")
    @AuthorityValidate({AuthCode.TrainPlan_CourseResource_Course_Add, AuthCode.TrainPlan_CourseResource_Course_Update})
    public ResultResponse isCourseNoExist(String courseId, String courseNo) {

        ResultResponse result = new ResultResponse();

        // Both values go through as received, and a missing parameter arrives as null. The
        // returned value becomes the response data unchanged.
        result.setData(this.courseBusiness.isCourseNoExist(courseId, courseNo));

        return result;
    }

    /**
     * 导出模板
     *
     * @return
     * @throws FileNotFoundException
     * @throws IOException
     */
    @RequestMapping(value = "/exportTemplate", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.TrainPlan_CourseResource_Course_Import)
    public void exportTemplate() throws FileNotFoundException, IOException {
        // The workbook and file name come from the business result and are written straight to the
        // response, which is why the method returns void.
        FileExportResponse export = new FileExportResponse();
        FileExportDto bean = this.courseBusiness.exportTemplate();
        export.export(bean.getWorkbook(), bean.getFileName());
    }

    /**
     * 导入
     *
     * @param file
     * @param isAppend
     * @return
     */
    @RequestMapping(value = "/importFile", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_CourseResource_Course_Import)
    public ResultResponse importFile(@RequestParam(value = "file", required = true) MultipartFile file, boolean isAppend) {
        // isAppend is a primitive boolean, so a request that omits it binds as false. The import
        // result is wrapped as response data.
        return new ResultResponse(this.courseBusiness.importFile(file, isAppend));
    }

    /**
     * 导出错误信息
     *
     * @return
     * @throws FileNotFoundException
     * @throws IllegalAccessException
     * @throws IllegalArgumentException
     * @throws IOException
     */
    @RequestMapping(value = "/exportFailMessage", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.TrainPlan_CourseResource_Course_Import)
    public void exportFailMessage() throws FileNotFoundException, IllegalArgumentException, IllegalAccessException, IOException {
        FileExportResponse export = new FileExportResponse();
        // Takes no request input, so which failures are exported is decided entirely by the
        // business layer.
        FileExportDto bean = this.courseBusiness.exportFailMessage();
        export.export(bean.getWorkbook(), bean.getFileName());
    }

    @RequestMapping(value = "/export", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_CourseResource_Course_Export)
    public void export(CourseQueryDto courseQueryDto) throws IOException, IllegalArgumentException,
            IllegalAccessException {
        // Same export path as the template, but the rows are selected by the bound query DTO,
        // which is sent with POST.
        FileExportResponse export = new FileExportResponse();
        FileExportDto bean = this.courseBusiness.export(courseQueryDto);
        export.export(bean.getWorkbook(), bean.getFileName());
    }
}
