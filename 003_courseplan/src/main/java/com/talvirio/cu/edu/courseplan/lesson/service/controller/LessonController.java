/*
 * Exposes the lesson adjustment operations over HTTP under /courseplan/lesson. Each handler is
 * guarded by @AuthorityValidate with one or more AuthCode values and then passes its input
 * straight to ILessonBusiness. Handlers with a result wrap it in a ResultResponse, void operations
 * return an empty ResultResponse, and export writes a workbook through FileExportResponse. Some
 * handlers read a JSON body through @RequestBody while others bind request parameters, so clients
 * must match each endpoint.
 */
package com.talvirio.cu.edu.courseplan.lesson.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.courseplan.lesson.business.ILessonBusiness;
import com.talvirio.cu.edu.courseplan.lesson.dto.AdjustShutDto;
import com.talvirio.cu.edu.courseplan.lesson.dto.BatchAdjustShutSaveDto;
import com.talvirio.cu.edu.courseplan.lesson.dto.BatchLessonQueryDto;
import com.talvirio.cu.edu.courseplan.lesson.dto.ConflictQueryDto;
import com.talvirio.cu.edu.courseplan.lesson.dto.HandingDto;
import com.talvirio.cu.edu.courseplan.lesson.dto.LessonQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/courseplan/lesson")
public class LessonController {

    @Resource
    private ILessonBusiness business;


    /**
     * Named getList but served at /checkConflict; it reads a JSON body and wraps whatever
     * checkConflict returns.
     */
    @AuthorityValidate(value = {AuthCode.CoursePlan_Lesson_Dispose_Add, AuthCode.TeacherService_TeachingArrangement_LessonDispose})
    @RequestMapping(value = "/checkConflict", method = RequestMethod.POST)
    public ResultResponse getList(@RequestBody ConflictQueryDto query) {
        return new ResultResponse(business.checkConflict(query));
    }


    /**
     * Reads a JSON body; an exception from business.add propagates, so the empty success response
     * is built only after the add completes.
     */
    @AuthorityValidate(value = {AuthCode.CoursePlan_Lesson_Dispose_Add, AuthCode.TeacherService_TeachingArrangement_LessonDispose})
    @RequestMapping(value = "/save", method = RequestMethod.POST)
    public ResultResponse save(@RequestBody AdjustShutDto dto) throws Exception {
        business.add(dto);
        return new ResultResponse();
    }

    /**
     * Allows only the CoursePlan add code, unlike save, which also accepts the TeacherService
     * code.
     */
    @AuthorityValidate(AuthCode.CoursePlan_Lesson_Dispose_Add)
    @RequestMapping(value = "/batchAdd", method = RequestMethod.POST)
    public ResultResponse batchAdd(@RequestBody BatchAdjustShutSaveDto dto) throws Exception {
        business.batchAdd(dto);
        return new ResultResponse();
    }

    @AuthorityValidate(value = {AuthCode.CoursePlan_Lesson_Dispose, AuthCode.TeacherService_TeachingArrangement_LessonDispose})
    @RequestMapping(value = "/getPagedList", method = RequestMethod.POST)
    public ResultResponse getPagedList(LessonQueryDto dto) throws Exception {
        return new ResultResponse(business.getPagedList(dto));
    }
    /**
     * Takes the same LessonQueryDto as getPagedList but from a JSON body.
     */
    @AuthorityValidate(value = {AuthCode.CoursePlan_Lesson_Dispose})
    @RequestMapping(value = "/getUnHandingCount", method = RequestMethod.POST)
    public ResultResponse getUnHandingCount(@RequestBody LessonQueryDto dto) throws Exception {
        return new ResultResponse(business.getUnHandingCount(dto));
    }


    /**
     * The id is an unannotated simple parameter, so a request without it passes null to
     * business.getItem.
     */
    @AuthorityValidate(value = {AuthCode.CoursePlan_Lesson_Dispose_View, AuthCode.TeacherService_TeachingArrangement_LessonDispose})
    @RequestMapping(value = "/getItem", method = RequestMethod.GET)
    public ResultResponse getItem(String id) throws Exception {
        return new ResultResponse(business.getItem(id));
    }


    /**
     * A GET whose query object is bound from URL parameters.
     */
    @AuthorityValidate(value = {AuthCode.CoursePlan_Lesson_Dispose_View})
    @RequestMapping(value = "/getPagedListForBatch", method = RequestMethod.GET)
    public ResultResponse getPagedListForBatch(BatchLessonQueryDto query) throws Exception {
        return new ResultResponse(business.getPagedListForBatch(query));
    }

    /**
     * Writes the file to the response itself and returns nothing; it expects business.export to
     * return a FileExportDto with a workbook and a file name.
     */
    @AuthorityValidate(value = {AuthCode.CoursePlan_Lesson_Dispose_View})
    @RequestMapping(value = "/export", method = RequestMethod.POST)
    public void export(LessonQueryDto query) throws Exception {
        FileExportResponse export = new FileExportResponse();
        FileExportDto bean = business.export(query);
        export.export(bean.getWorkbook(), bean.getFileName());
    }
    /**
     * Guarded only by the TeacherService code, so the CoursePlan codes alone do not allow a
     * delete.
     */
    @AuthorityValidate(value = {AuthCode.TeacherService_TeachingArrangement_LessonDispose})
    @RequestMapping(value = "/delete",method = RequestMethod.POST)
    public ResultResponse delete(String id) throws Exception {
        business.delete(id);
        return new ResultResponse();
    }

    /**
     * Returns the business result for the given id; like getItem, a missing id arrives as null.
     */
    @AuthorityValidate(value = {AuthCode.CoursePlan_Lesson_Dispose_Update})
    @RequestMapping(value = "/handingConflict",method = RequestMethod.GET)
    public ResultResponse handingConflict(String id) throws Exception {
        return new ResultResponse(business.handingConflict(id));
    }
    /**
     * HandingDto is bound from request parameters, and success is an empty ResultResponse once
     * business.handing returns.
     */
    @AuthorityValidate(value = {AuthCode.CoursePlan_Lesson_Dispose_Update})
    @RequestMapping(value = "/handing", method = RequestMethod.POST)
    public ResultResponse handing(HandingDto handingDto) throws Exception {
        business.handing(handingDto);
        return new ResultResponse();
    }

}
