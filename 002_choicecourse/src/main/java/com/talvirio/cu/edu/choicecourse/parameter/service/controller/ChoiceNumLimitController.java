/*
 * Serves the choice-number limits under /choicecourse/choicenumlimit through one list query and
 * one batch setup. Both handlers bind their DTO from request parameters rather than a JSON body
 * and hand it unchanged to IChoiceNumLimitBusiness. The query is guarded by the view code and the
 * setup by the set code.
 */
package com.talvirio.cu.edu.choicecourse.parameter.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.choicecourse.parameter.business.IChoiceNumLimitBusiness;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceNumLimitListDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceNumLimitQueryDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceNumLimitSetupDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * @ClassName : ChoiceNumLimitController.java
 */
@RestController
@RequestMapping("/choicecourse/choicenumlimit")
public class ChoiceNumLimitController {

    @Resource
    private IChoiceNumLimitBusiness choiceNumLimitBusiness;

    @RequestMapping("/getList")
    @AuthorityValidate(AuthCode.ChoiceCourse_Parameter_ChoiceNumLimit)
    public ResultResponse getList(ChoiceNumLimitQueryDto queryDto) {
        ResultResponse result = new ResultResponse();
        // The list DTOs from the business layer become the response data as they are, with no
        // paging or reshaping here.
        List<ChoiceNumLimitListDto> datalist = choiceNumLimitBusiness.getList(queryDto);
        result.setData(datalist);
        return result;
    }

    @RequestMapping(value = "/batchSetup", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.ChoiceCourse_Parameter_ChoiceNumLimit_Set)
    public ResultResponse batchSetup(ChoiceNumLimitSetupDto setupDto) {
        ResultResponse result = new ResultResponse();
        // batchSetup returns nothing to this handler, so the response carries no data. A client
        // has to call getList again to see the limits it just set.
        choiceNumLimitBusiness.batchSetup(setupDto);
        return result;
    }

}
