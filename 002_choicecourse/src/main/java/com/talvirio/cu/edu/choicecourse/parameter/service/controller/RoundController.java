/*
 * Handles course-selection rounds under /choicecourse/round: the list, a dropdown list, add, a
 * fetch for editing, update, delete and a name check. Reads are mapped to GET and writes to POST,
 * and each handler delegates to IRoundBusiness. add returns an empty response. update and delete
 * instead return the ResultResponse built by the business layer, so any status or message set
 * there reaches the client.
 */
package com.talvirio.cu.edu.choicecourse.parameter.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.choicecourse.parameter.business.IRoundBusiness;
import com.talvirio.cu.edu.choicecourse.parameter.dto.RoundDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.RoundQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 轮次管理Controller
 */
@RestController
@RequestMapping("/choicecourse/round")
public class RoundController {

    @Resource
    private IRoundBusiness roundBusiness;

    /**
     * 获取轮次列表
     * 
     * @param queryDto
     * @return
     */
    @RequestMapping(value = "/getList", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.ChoiceCourse_Parameter_ChoiceRound)
    public ResultResponse getList(RoundQueryDto queryDto) {
        ResultResponse result = new ResultResponse();
        // The same RoundQueryDto also drives getRoundSelectList, so both lists accept the same
        // filters.
        List<RoundDto> roundist = roundBusiness.getList(queryDto);
        result.setData(roundist);
        return result;
    }

    /**
     * 获取轮次下拉列表
     * 
     * @param queryDto
     * @return
     */
    @RequestMapping(value = "/getRoundSelectList", method = RequestMethod.GET)
    public ResultResponse getRoundSelectList(RoundQueryDto queryDto) {
        ResultResponse result = new ResultResponse();
        // Returns generic SelectDto items rather than full RoundDto objects, so the dropdown gets
        // only the fields SelectDto holds.
        List<SelectDto> roundSelectList = roundBusiness.getRoundSelectList(queryDto);
        result.setData(roundSelectList);
        return result;
    }

    /**
     * 添加
     * 
     * @param roundDto
     * @return
     */
    @RequestMapping(value = "/add", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.ChoiceCourse_Parameter_ChoiceRound_Add)
    public ResultResponse add(RoundDto roundDto) {
        ResultResponse result = new ResultResponse();
        // RoundDto is bound from request parameters. The response carries no data, so the new
        // round's id is not returned to the caller.
        roundBusiness.add(roundDto);
        return result;
    }

    /**
     * 获取修改信息
     * 
     * @param roundId
     * @return
     */
    @RequestMapping(value = "/getItem", method = RequestMethod.GET)
    @AuthorityValidate({AuthCode.ChoiceCourse_Parameter_ChoiceRound_Update, AuthCode.StudentService_ChoiceCourseCenter_ChoiceCourseResult_Abandon})
    public ResultResponse getItem(String roundId) {
        // The annotation lists two codes: the round-update code and a code from the
        // student-service area for abandoning a selection result. This lookup is therefore tied to
        // both permissions.
        ResultResponse result = new ResultResponse();
        result.setData(roundBusiness.getItem(roundId));
        return result;
    }

    /**
     * 修改实体
     * 
     * @param roundDto
     * @return
     */
    @RequestMapping(value = "/update", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.ChoiceCourse_Parameter_ChoiceRound_Update)
    public ResultResponse update(RoundDto roundDto) {
        ResultResponse result = new ResultResponse();
        // The empty response created on the line above is replaced, and the business layer's own
        // ResultResponse is returned.
        result = roundBusiness.update(roundDto);
        return result;
    }

    /**
     * 删除
     * 
     * @param roundId
     * @return
     */
    @RequestMapping(value = "/delete", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.ChoiceCourse_Parameter_ChoiceRound_Delete)
    public ResultResponse delete(@RequestParam(value = "roundId") String roundId) {
        ResultResponse result = new ResultResponse();
        // roundId is a required parameter. As with update, the response comes from the business
        // layer rather than from this method.
        result = roundBusiness.delete(roundId);
        return result;
    }

    /**
     * 校验轮次名称
     * 
     * @param roundDto
     * @return
     */
    @RequestMapping(value = "/validationRoundName", method = RequestMethod.GET)
    public ResultResponse validationRoundName(RoundDto roundDto) {
        ResultResponse result = new ResultResponse();
        // The check result is sent back as a RoundDto in the data field. How a duplicate name
        // shows up in it is decided by the business layer.
        RoundDto rtroundDto = roundBusiness.validationRoundName(roundDto);
        result.setData(rtroundDto);
        return result;

    }
}
