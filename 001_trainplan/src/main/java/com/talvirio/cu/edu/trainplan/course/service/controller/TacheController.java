/*
 * Maps requests under /trainplan/tache onto the injected ITacheBusiness, reusing CourseDto for
 * writes and CourseQueryDto for queries. Every handler carries @AuthorityValidate. Seven of them
 * return a ResultResponse, either wrapping the business result or left empty, while export returns
 * void and writes a workbook through FileExportResponse. The add endpoint doubles as an update,
 * choosing by whether the bound course already has an id. Nothing is caught, so business
 * exceptions propagate out.
 */
package com.talvirio.cu.edu.trainplan.course.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.trainplan.course.business.ITacheBusiness;
import com.talvirio.cu.edu.trainplan.course.dto.CourseDto;
import com.talvirio.cu.edu.trainplan.course.dto.CourseQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.io.IOException;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/trainplan/tache")
public class TacheController {

    @Resource
    private ITacheBusiness tacheBusiness;

    /**
     * 分页列表查询
     *
     * @param queryDto
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @RequestMapping(value = "/getPagedList")
    @AuthorityValidate(AuthCode.TrainPlan_CourseResource_Tache)
    public ResultResponse getPagedList(CourseQueryDto queryDto, int pageIndex, int pageSize) {
        // pageIndex and pageSize are ints, so both must be present for argument binding to
        // succeed.
        return new ResultResponse(this.tacheBusiness.getPagedList(queryDto, pageIndex, pageSize));
    }

    /**
     * 新增或更新
     *
     * @param course
     * @return
     */
    @RequestMapping(value = "/add", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_CourseResource_Tache_Add)
    public ResultResponse add(CourseDto course) {
        ResultResponse result = new ResultResponse();
        // A non-blank courseId routes to update, so an id of "17" updates. A null course, a null
        // id or an id of spaces such as "  " goes to add with that same object.
        if (course != null && StringUtils.isNotBlank(course.getCourseId())) {
            this.tacheBusiness.update(course);
        } else {
            this.tacheBusiness.add(course);
        }
        return result;
    }

    /**
     * 删除课程环节
     *
     * @param ids
     * @return
     */
    @RequestMapping(value = "/delete", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_CourseResource_Tache_Delete)
    public ResultResponse delete(@RequestParam(value = "ids[]") String[] ids) {
        ResultResponse result = new ResultResponse();

        // The ids[] parameter is required by default, so a request without it never reaches this
        // call.
        this.tacheBusiness.delete(ids);

        return result;
    }

    /**
     * 更新课程环节
     *
     * @param course
     * @return
     */
    @RequestMapping(value = "/update", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_CourseResource_Tache_Update)
    public ResultResponse update(CourseDto course) {
        ResultResponse result = new ResultResponse();

        // Calls update directly, without the id check that add applies, so the DTO goes through
        // exactly as bound.
        this.tacheBusiness.update(course);

        return result;
    }

    /**
     * 获取明细
     *
     * @param id
     * @return
     */
    @RequestMapping(value = "/getItem")
    @AuthorityValidate(AuthCode.TrainPlan_CourseResource_Tache_Update)
    public ResultResponse getItem(String id) {
        ResultResponse result = new ResultResponse();

        // Tagged with the update code; the item returned becomes the response data.
        result.setData(this.tacheBusiness.getItem(id));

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
    @AuthorityValidate(AuthCode.TrainPlan_CourseResource_Tache_Enable)
    public ResultResponse updateEnableStatus(@RequestParam(value = "ids[]") String[] ids, Integer statusFlag) {
        ResultResponse result = new ResultResponse();

        // statusFlag is passed on as received and may be null.
        this.tacheBusiness.updateEnableStatus(ids, statusFlag);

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
    @AuthorityValidate({AuthCode.TrainPlan_CourseResource_Tache_Add, AuthCode.TrainPlan_CourseResource_Tache_Update})
    public ResultResponse isCourseNoExist(String courseId, String courseNo) {

        ResultResponse result = new ResultResponse();

        // The response data is whatever isTacheNotExist returns for the pair, passed on unchanged.
        result.setData(this.tacheBusiness.isTacheNotExist(courseId, courseNo));

        return result;
    }

    /**
     * Guarded by the course export code rather than a tache-specific one. Rows are chosen by the
     * bound query and written out as a workbook.
     */
    @RequestMapping(value = "/export", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_CourseResource_Course_Export)
    public void export(CourseQueryDto courseQueryDto) throws IOException, IllegalArgumentException,
            IllegalAccessException {
        FileExportResponse export = new FileExportResponse();
        FileExportDto bean = this.tacheBusiness.export(courseQueryDto);
        export.export(bean.getWorkbook(), bean.getFileName());
    }
}
