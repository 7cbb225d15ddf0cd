/*
 * Maintains the credit and course-count limits under /choicecourse/creditandnumlimit. A limit is
 * keyed by course type, course attribute and grade-major group. The handlers return the limit
 * list, the per-group limit list and the dictionary entries for course types and attributes. Every
 * write goes through one batch add-or-update call. All inputs bind from request parameters and
 * pass unchanged to ICreditAndNumLimitBusiness.
 */
package com.talvirio.cu.edu.choicecourse.parameter.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.choicecourse.parameter.business.ICreditAndNumLimitBusiness;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceCreditAndNumLimitListDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceCreditAndNumLimitQueryDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.CreditAndNumLimitDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.CreditAndNumLimitQueryDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.CreditAndNumLimitSetupDto;
import com.talvirio.metadata.enumeration.common.AuthCode;
import com.talvirio.po.udf.Dictionary;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * @ClassName : CreditAndNumLimitController.java
 */
@RestController
@RequestMapping("/choicecourse/creditandnumlimit")
public class CreditAndNumLimitController {

    @Resource
    private ICreditAndNumLimitBusiness creditAndNumLimitBusiness;

    @RequestMapping("/getList")
    @AuthorityValidate(AuthCode.ChoiceCourse_Parameter_CreditAndNumLimit)
    public ResultResponse getList(ChoiceCreditAndNumLimitQueryDto queryDto) {
        ResultResponse result = new ResultResponse();
        List<ChoiceCreditAndNumLimitListDto> datalist = creditAndNumLimitBusiness.getList(queryDto);
        result.setData(datalist);
        return result;
    }

    @RequestMapping("/getCourseTypeAndAttributeList")
    public ResultResponse getCourseTypeAndAttributeList() {
        ResultResponse result = new ResultResponse();
        // The handler takes no input, so the dictionary entries returned cannot depend on any
        // year, semester or major.
        List<Dictionary> dicList = creditAndNumLimitBusiness.getCourseTypeAndAttributeList();
        result.setData(dicList);
        return result;
    }

    @RequestMapping(value = "/add", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.ChoiceCourse_Parameter_CreditAndNumLimit_Set)
    public ResultResponse add(CreditAndNumLimitSetupDto setupDto) {
        ResultResponse result = new ResultResponse();
        // add and update both call batchAddOrUpdate with the same DTO, so the two URLs behave
        // alike here. Nothing in this controller tells an insert apart from an update.
        creditAndNumLimitBusiness.batchAddOrUpdate(setupDto);
        return result;
    }

    @RequestMapping(value = "/update", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.ChoiceCourse_Parameter_CreditAndNumLimit_Set)
    public ResultResponse update(CreditAndNumLimitSetupDto setupDto) {
        ResultResponse result = new ResultResponse();
        creditAndNumLimitBusiness.batchAddOrUpdate(setupDto);
        return result;
    }

    @RequestMapping("/getCreditAndNumLimitList")
    @AuthorityValidate(AuthCode.ChoiceCourse_Parameter_CreditAndNumLimit)
    public ResultResponse getCreditAndNumLimitList(CreditAndNumLimitQueryDto queryDto) {
        ResultResponse result = new ResultResponse();
        // The query can filter by year, semester, grade, course type, course attribute, major and
        // grade-major. Any field left unset arrives as null.
        List<CreditAndNumLimitDto> datalist = creditAndNumLimitBusiness.getCreditAndNumLimitList(queryDto);
        result.setData(datalist);
        return result;
    }

}
