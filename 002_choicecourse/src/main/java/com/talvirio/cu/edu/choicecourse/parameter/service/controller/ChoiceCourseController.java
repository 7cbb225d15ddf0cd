/*
 * Exposes the course parameters for course selection over HTTP under /choicecourse/choicecourse:
 * two list queries, an add and a bulk delete. Each handler is guarded by an authority code and
 * passes its bound DTO unchanged to the injected IChoiceCourseBusiness. Query handlers place the
 * returned list in the response data. Add and delete return an empty ResultResponse, so a caller
 * learns of a failure only if the business call throws.
 */
package com.talvirio.cu.edu.choicecourse.parameter.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.choicecourse.parameter.business.IChoiceCourseBusiness;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceCourseDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceCourseListDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceCourseQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * @ClassName : ChoiceCourseController.java
 */
@RestController
@RequestMapping("/choicecourse/choicecourse")
public class ChoiceCourseController {

    @Resource
    private IChoiceCourseBusiness choiceCourseBusiness;

    @RequestMapping("/getList")
    @AuthorityValidate(AuthCode.ChoiceCourse_Parameter_ChoiceCourse)
    public ResultResponse getList(ChoiceCourseQueryDto queryDto) {
        ResultResponse result = new ResultResponse();
        // The query DTO is bound from request parameters by name, so any filter the client omits
        // reaches the business layer as null.
        List<ChoiceCourseListDto> datalist = choiceCourseBusiness.getList(queryDto);
        result.setData(datalist);
        return result;
    }

    @RequestMapping("/getOpenList")
    @AuthorityValidate(AuthCode.ChoiceCourse_Parameter_ChoiceCourse_Add)
    public ResultResponse getOpenList(ChoiceCourseQueryDto queryDto) {
        ResultResponse result = new ResultResponse();
        // Uses the same query DTO as getList, but it is guarded by the add code rather than the
        // view code.
        List<ChoiceCourseListDto> datalist = choiceCourseBusiness.getOpenList(queryDto);
        result.setData(datalist);
        return result;
    }

    @RequestMapping(value = "/add", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.ChoiceCourse_Parameter_ChoiceCourse_Add)
    public ResultResponse add(@RequestBody ChoiceCourseDto choiceCourseDto) {
        // @RequestBody makes Spring parse this DTO from a JSON body, unlike the query handlers,
        // which bind request parameters.
        choiceCourseBusiness.add(choiceCourseDto);
        return new ResultResponse();
    }

    @RequestMapping(value = "/delete", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.ChoiceCourse_Parameter_ChoiceCourse_Delete)
    public ResultResponse delete(@RequestParam(value = "ids[]") String[] ids) {
        // ids come from the repeated request parameter named ids[]. @RequestParam is required by
        // default, so a request without it fails binding before this line runs.
        choiceCourseBusiness.delete(ids);
        return new ResultResponse();
    }

}
