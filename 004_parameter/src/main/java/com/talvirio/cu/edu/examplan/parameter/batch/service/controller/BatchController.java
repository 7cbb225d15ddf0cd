/*
 * Exposes batch operations over HTTP, passes each call to the business layer, and wraps the
 * outcome in a ResultResponse. The paging, add, update and delete endpoints are guarded by
 * AuthorityValidate codes, while the calendar lookup, single-item and name-check endpoints are
 * not. Update and delete return the business layer's own response, and the other endpoints build a
 * new response and set its data.
 */
package com.talvirio.cu.edu.examplan.parameter.batch.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.examplan.parameter.batch.business.IBatchBusiness;
import com.talvirio.cu.edu.examplan.parameter.batch.dto.BatchDto;
import com.talvirio.cu.edu.examplan.parameter.batch.dto.BatchQueryDto;
import com.talvirio.cu.edu.examplan.parameter.batch.service.vo.BatchVo;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 考试计划管理-参数-批次 控制层
 *
 */
@RestController
@RequestMapping("/examplan/parameter/batch")
public class BatchController {

    @Resource
    private IBatchBusiness batchBusiness;

    /**
     * 根据学年学期id获取批次列表
     *
     * @params: [schoolCalendarId]
     * @return: ResultResponse
     */
    @RequestMapping(value = "/getListBySchoolCalendarId", method = RequestMethod.GET)
    public ResultResponse getListBySchoolCalendarId(String schoolCalendarId) {
        ResultResponse result = new ResultResponse();
        // Yields select-option entries, not full batch records.
        List<SelectDto> batchSelectList = batchBusiness.getListBySchoolCalendarId(schoolCalendarId);
        result.setData(batchSelectList);
        return result;
    }

    @RequestMapping(value = "/getPagedList", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.ExamPlan_Parameter_Batch)
    public ResultResponse getPagedList(BatchQueryDto batchQueryDto,  int pageIndex, int pageSize) {

        ResultResponse result = new ResultResponse();
        Page<BatchDto> batchPage = batchBusiness.getPagedList(batchQueryDto,pageIndex, pageSize);
        List<BatchDto> batchist = batchPage.getList();
        List<BatchVo> batchVoList = new ArrayList<>();
        // copyProperties copies only properties with the same name and compatible types, so a
        // BatchVo field with no readable match in BatchDto stays unset.
        for (BatchDto batch : batchist) {
            BatchVo batchVo = new BatchVo();
            BeanUtils.copyProperties(batch, batchVo);
            batchVoList.add(batchVo);
        }
        // The new page takes its total from the business page, so clients see the overall row
        // count, not the size of this page.
        Page<BatchVo> batchVoPage = new Page<BatchVo>(pageSize, pageIndex, batchPage.getTotalRows());
        batchVoPage.setList(batchVoList);
        batchVoPage.setPageIndex(pageIndex);
        batchVoPage.setTotalRows(batchVoPage.getTotalRows());
        result.setData(batchVoPage);
        return result;
    }

    @RequestMapping(value = "/add", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.ExamPlan_Parameter_Batch_Add)
    public ResultResponse add(BatchDto batchDto) {
        ResultResponse result = new ResultResponse();
        // No data is set on the response; the empty response signals that the add went through.
        batchBusiness.add(batchDto);
        return result;
    }

    @RequestMapping(value = "/getItem", method = RequestMethod.GET)
    public ResultResponse getItem(String batchId) {
        ResultResponse result = new ResultResponse();
        result.setData(batchBusiness.getItem(batchId));
        return result;
    }

    @RequestMapping(value = "/update", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.ExamPlan_Parameter_Batch_Modify)
    public ResultResponse update(BatchDto batchDto) {
        ResultResponse result = new ResultResponse();
        // The business layer's response replaces the one built above, so any status or message it
        // sets reaches the client unchanged.
        result = batchBusiness.update(batchDto);
        return result;
    }

    @RequestMapping(value = "/delete", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.ExamPlan_Parameter_Batch_Delete)
    public ResultResponse delete(@RequestParam("id") String id) {
        ResultResponse result = new ResultResponse();
        result = batchBusiness.delete(id);
        return result;
    }

    /**
     * 验证批次名称是否存在
     *
     * @params: [batchDto]
     * @return: ResultResponse
     */
    @RequestMapping(value = "/validationBatchName", method = RequestMethod.GET)
    public ResultResponse validationBatchName(BatchDto batchDto) {
        ResultResponse result = new ResultResponse();
        // The response data is whatever BatchDto the business layer returns for the submitted name
        // check.
        BatchDto rtBatchDto = batchBusiness.validationBatchName(batchDto);
        result.setData(rtBatchDto);
        return result;
    }

}
