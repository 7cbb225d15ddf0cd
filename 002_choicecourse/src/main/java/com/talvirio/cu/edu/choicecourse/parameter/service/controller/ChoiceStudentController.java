/*
 * Manages which grade-major groups take part in course selection, and the students within them,
 * under /choicecourse/choicestudent. The major-level handlers getList, getOpenList, add and delete
 * work on ChoiceMajor DTOs. The student-level handlers getStudentList and addStudent work on
 * student DTOs and share the set permission code. Every handler passes its input to
 * IChoiceStudentBusiness without changing it. add, getStudentList and addStudent read JSON bodies,
 * while the two list queries bind request parameters.
 */
package com.talvirio.cu.edu.choicecourse.parameter.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.choicecourse.parameter.business.IChoiceStudentBusiness;
import com.talvirio.cu.edu.choicecourse.parameter.dto.BannedStudentDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceMajorDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceMajorListDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceMajorQueryDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceStudentListDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceStudentQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * @ClassName : ChoiceStudentController.java
 * @Description : 获取参与自主选课专业
 */
@RestController
@RequestMapping("/choicecourse/choicestudent")
public class ChoiceStudentController {

    @Resource
    private IChoiceStudentBusiness choiceStudentBusiness;

    @RequestMapping("/getList")
    @AuthorityValidate(AuthCode.ChoiceCourse_Parameter_ChoiceStudent)
    public ResultResponse getList(ChoiceMajorQueryDto queryDto) {
        ResultResponse result = new ResultResponse();
        List<ChoiceMajorListDto> datalist = choiceStudentBusiness.getList(queryDto);
        result.setData(datalist);
        return result;
    }

    @RequestMapping("/getOpenList")
    @AuthorityValidate(AuthCode.ChoiceCourse_Parameter_ChoiceStudent_Add)
    public ResultResponse getOpenList(ChoiceMajorQueryDto queryDto) {
        ResultResponse result = new ResultResponse();
        // Takes the same query DTO as getList but is guarded by the add code rather than the view
        // code.
        List<ChoiceMajorListDto> datalist = choiceStudentBusiness.getOpenList(queryDto);
        result.setData(datalist);
        return result;
    }

    @RequestMapping(value = "/add", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.ChoiceCourse_Parameter_ChoiceStudent_Add)
    public ResultResponse add(@RequestBody ChoiceMajorDto choiceMajorDto) {
        // The body nests a list of GradeMajorDto under one academic year, semester code and round
        // id. One call can therefore add several grade-major groups for the same round.
        choiceStudentBusiness.add(choiceMajorDto);
        return new ResultResponse();
    }

    @RequestMapping(value = "/delete", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.ChoiceCourse_Parameter_ChoiceStudent_Delete)
    public ResultResponse delete(@RequestParam(value = "ids[]") String[] ids) {
        // Bulk delete driven by the repeated ids[] parameter. The parameter is required, so a
        // request without it fails binding before the business call.
        choiceStudentBusiness.delete(ids);
        return new ResultResponse();
    }

    @RequestMapping(value = "/getStudentList", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.ChoiceCourse_Parameter_ChoiceStudent_Set)
    public ResultResponse getStudentList(@RequestBody ChoiceStudentQueryDto queryDto) {
        ResultResponse result = new ResultResponse();
        // This is mapped to POST with a JSON body even though it only reads. The query DTO is
        // therefore taken from the body, not the query string.
        List<ChoiceStudentListDto> datalist = choiceStudentBusiness.getStudentList(queryDto);
        result.setData(datalist);
        return result;
    }

    @RequestMapping(value = "/addStudent", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.ChoiceCourse_Parameter_ChoiceStudent_Set)
    public ResultResponse addStudent(@RequestBody ArrayList<BannedStudentDto> dtoList) {
        // The body must be a JSON array. Each element carries a choice-major id, a user id and an
        // isBatch flag, and the whole list goes to the business layer in a single call.
        choiceStudentBusiness.addStudent(dtoList);
        return new ResultResponse();
    }

}
