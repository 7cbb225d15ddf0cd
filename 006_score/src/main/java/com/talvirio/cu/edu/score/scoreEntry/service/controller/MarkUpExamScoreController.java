/*
 * Spring REST controller under /score/markUpExamScoreEntry for entering and managing makeup and
 * retake exam scores. Each handler binds request parameters into a query DTO, or a JSON body when
 * saving, calls one method on the injected business component, and returns what it gets wrapped in
 * a ResultResponse. The print endpoint reuses the paged register query so that it returns every
 * row. The export endpoint passes a workbook built by the business layer to FileExportResponse.
 * The controller keeps no state of its own beyond that one injected reference, so handlers can be
 * called in any order.
 */
package com.talvirio.cu.edu.score.scoreEntry.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.score.scoreEntry.business.IMarkUpExamScoreBusiness;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreEntryQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreSaveDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.MarkupScoreEntryQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.MarkupScoreEntryTeachQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.MarkupScoreRegisterDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.io.IOException;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 补重修成绩录入
 */
@RestController
@RequestMapping("/score/markUpExamScoreEntry")
public class MarkUpExamScoreController {

    /**
     * The only collaborator here: every handler delegates to it and adds nothing but response
     * wrapping, so any filtering or validation of the DTOs happens behind this interface.
     */
    @Resource
    private IMarkUpExamScoreBusiness markUpExamScoreBusiness;

    /**
     * 老师查询课程列表
     *
     * @param courseScoreEntryQueryDto
     * @return
     */
    @RequestMapping(value = "/getCourseSelectList", method = RequestMethod.GET)
    @AuthorityValidate({ AuthCode.ScoreService_Entry_MarkUp_ScoreEntry, AuthCode.TeacherService_Score_MakeUpExamScore })
    public ResultResponse getCourseSelectList(CourseScoreEntryQueryDto courseScoreEntryQueryDto) {
        // The response is created empty and the course list is placed in its data field, the same
        // pattern most handlers in this class follow.
        ResultResponse result = new ResultResponse();
        result.setData(markUpExamScoreBusiness.getCourseSelectList(courseScoreEntryQueryDto));
        return result;
    }

    /**
     * 获取参考班级部门列表
     * 
     * @param markupScoreEntryQueryDto
     * @return
     */
    @RequestMapping(value = "/getStartClassDepartmentSelectList", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.TeacherService_Score_MakeUpExamScore)
    public ResultResponse getStartClassDepartmentSelectList(MarkupScoreEntryQueryDto markupScoreEntryQueryDto) {
        ResultResponse result = new ResultResponse();
        result.setData(markUpExamScoreBusiness.getStartClassDepartmentSelectList(markupScoreEntryQueryDto));
        return result;
    }

    /**
     * 补重修录入列表查询
     *
     * @param markupScoreEntryQueryDto
     * @return
     */
    @RequestMapping("/getMarkupScoreEntryList")
    @AuthorityValidate({ AuthCode.ScoreService_Entry_MarkUp_ScoreEntry, AuthCode.TeacherService_Score_MakeUpExamScore })
    public ResultResponse getMarkupScoreEntryList(MarkupScoreEntryQueryDto markupScoreEntryQueryDto) {
        // Uses the ResultResponse constructor instead of setData to carry the entry list back to
        // the client.
        return new ResultResponse(markUpExamScoreBusiness.getMarkupScoreEntryList(markupScoreEntryQueryDto));
    }

    /**
     * 成绩保存提交
     *
     * @param courseScoreSaveDto
     * @return
     */
    @RequestMapping(value = "/saveMarkupScore", method = RequestMethod.POST)
    @AuthorityValidate({ AuthCode.ScoreService_Entry_MarkUp_ScoreEntry_Save,
            AuthCode.ScoreService_Entry_MarkUp_ScoreEntry_Submit, AuthCode.TeacherService_Score_MakeUpExamScore })
    public ResultResponse saveMarkupScore(@RequestBody CourseScoreSaveDto courseScoreSaveDto) {
        // Nothing from the save is put into the response, so the client gets an empty result on
        // success and sees a failure only if saveMarkupScore throws.
        ResultResponse result = new ResultResponse();
        markUpExamScoreBusiness.saveMarkupScore(courseScoreSaveDto);
        return result;
    }

    /**
     * 补重修管理页面列表查询
     *
     * @param markupScoreEntryQueryDto
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @RequestMapping(value = "/getMarkupScoreRegisterList", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.ScoreService_Entry_MarkUp_Reginster)
    public ResultResponse getMarkupScoreRegisterList(MarkupScoreEntryQueryDto markupScoreEntryQueryDto, Integer pageIndex,
            Integer pageSize) {
        ResultResponse result = new ResultResponse();
        // pageIndex and pageSize are boxed Integers passed through unchanged, so a request that
        // omits them sends null to the business layer.
        Page<MarkupScoreRegisterDto> datapage = markUpExamScoreBusiness.getMarkupScoreRegisterList(markupScoreEntryQueryDto, pageIndex, pageSize);
        result.setData(datapage);
        return result;
    }

    /**
     * 补重修管理页面列表总计
     *
     * @param markupScoreEntryQueryDto
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @RequestMapping(value = "/getMarkupScoreRegisterListSum", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.ScoreService_Entry_MarkUp_Reginster)
    public ResultResponse getMarkupScoreRegisterListSum(MarkupScoreEntryQueryDto markupScoreEntryQueryDto, Integer pageIndex,
            Integer pageSize) {
        // The total is computed from the query DTO alone; the paging arguments the endpoint
        // accepts are not passed down.
        ResultResponse result = new ResultResponse();
        result.setData(markUpExamScoreBusiness.getMarkupScoreRegisterListSum(markupScoreEntryQueryDto));
        return result;
    }

    /**
     * 补重修管理页面列表打印
     *
     * @param markupScoreEntryQueryDto
     * @return
     */
    @RequestMapping(value = "/getMarkupScoreRegisterListPrint", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.ScoreService_Entry_MarkUp_Reginster_Print)
    public ResultResponse getMarkupScoreRegisterListPrint(MarkupScoreEntryQueryDto markupScoreEntryQueryDto) {
        ResultResponse result = new ResultResponse();
        // Reuses the paged register query with index 0 and size Integer.MAX_VALUE so that every
        // matching row lands in one page, then returns only that page's list and drops the paging
        // metadata the print view does not need.
        result.setData(markUpExamScoreBusiness.getMarkupScoreRegisterList(markupScoreEntryQueryDto, 0, Integer.MAX_VALUE).getList());
        return result;
    }

    /**
     * 补重修管理页面录入状况分析列表查询
     *
     * @param markupScoreEntryQueryDto
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @RequestMapping("/getMarkupScoreEntryUserList")
    @AuthorityValidate(AuthCode.ScoreService_Entry_MarkUp_EntrySet)
    public ResultResponse getMarkupScoreEntryUserList(MarkupScoreEntryQueryDto markupScoreEntryQueryDto, Integer pageIndex,
            Integer pageSize) {
        ResultResponse result = new ResultResponse();
        // Same paging pattern as the register list but backed by a different business query, which
        // returns the entry-status rows per entry user.
        Page<MarkupScoreRegisterDto> datapage = markUpExamScoreBusiness.getMarkupScoreEntryUserList(markupScoreEntryQueryDto, pageIndex, pageSize);
        result.setData(datapage);
        return result;
    }

    /**
     * 补重修管理页面录入状况分析导出
     *
     * @param markupScoreEntryQueryDto
     * @return
     * @throws IOException
     */
    @RequestMapping(value = "/export", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.ScoreService_Entry_MarkUp_EntrySet_Export)
    public ResultResponse export(MarkupScoreEntryQueryDto markupScoreEntryQueryDto) throws IOException,
            IllegalArgumentException, IllegalAccessException {
        // The business layer builds both the workbook and its file name, and this class only hands
        // them to the export helper.
        FileExportResponse export = new FileExportResponse();
        FileExportDto bean = markUpExamScoreBusiness.export(markupScoreEntryQueryDto);
        // The workbook has to be handed to export before the method returns. The ResultResponse
        // returned afterwards is empty and carries nothing about the file.
        export.export(bean.getWorkbook(), bean.getFileName());
        return new ResultResponse();
    }

    /**
     * 获取各录入老师全部成绩未保存人数
     * 
     * @param markupScoreEntryQueryDto
     * @return
     */
    @RequestMapping(value = "/getMarkUpEntryUserIdNoSetNum", method = RequestMethod.POST)
    public ResultResponse getScoreEntryUserIdNoSetNum(MarkupScoreEntryQueryDto markupScoreEntryQueryDto) {
        ResultResponse result = new ResultResponse();
        // Returns, for each entry teacher, the count of records whose scores have not yet been
        // saved, filtered by the same query DTO as the other list endpoints.
        result.setData(markUpExamScoreBusiness.getMarkUpEntryUserIdNoSetNum(markupScoreEntryQueryDto));
        return result;
    }

    /**
     * 老师-成绩管理-线下补缓考成绩列表
     *
     * @param markupScoreEntryTeachQueryDto
     * @return
     */
    @RequestMapping("/getMarkupScoreForTeachList")
    @AuthorityValidate(AuthCode.TeacherService_Score_MakeUpExamScore)
    public ResultResponse getMarkupScoreForTeachList(MarkupScoreEntryTeachQueryDto markupScoreEntryTeachQueryDto) {
        // Teacher-side list of offline makeup and deferred exam scores, built from its own teacher
        // query DTO rather than MarkupScoreEntryQueryDto.
        return new ResultResponse(markUpExamScoreBusiness.getMarkupScoreForTeachList(markupScoreEntryTeachQueryDto));
    }
}
