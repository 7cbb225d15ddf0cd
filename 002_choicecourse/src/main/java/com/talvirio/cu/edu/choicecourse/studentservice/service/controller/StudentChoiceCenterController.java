/*
 * Serves the student course-selection center over HTTP: reads of the open round, the round list,
 * main selection info, round courses, credit and count limits and teaching classes, plus two
 * validation endpoints and a save endpoint. Most handlers pass their bound query object to the
 * choice-center business service and put the returned value into a new ResultResponse's data.
 * validateLimit returns the service's own ResultResponse unchanged. Saving a teaching-class choice
 * goes to a separate save service, which gets the raw request and the JSON body. The main-page
 * endpoints use one authority code, and the course, limit, class and save endpoints use the
 * ChoiceCourse sub-code.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustStudentChoiceQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.BatchSaveCourseDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentListDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.RoundDto;
import com.talvirio.cu.edu.choicecourse.studentservice.business.IStudentChoiceCenterBusiness;
import com.talvirio.cu.edu.choicecourse.studentservice.business.IStudentSaveTeachingBusiness;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceCourseDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceCourseQueryDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceCreditNumLimitListDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceCreditNumLimitQueryDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceMainInfoDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceMainInfoQueryDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceRoundDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceSelectTeachingClassDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceSelectTeachingClassQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/studentservice/studentchoicecenter")
public class StudentChoiceCenterController
{
    @Resource
    private IStudentChoiceCenterBusiness studentChoiceCenterBusiness;

    /**
     * Used only by saveTeachingChoice, which keeps the save and conflict check apart from the read
     * service.
     */
    @Resource
    private IStudentSaveTeachingBusiness saveTeachingBusiness;

    /**
     * 获取打开的轮次
     */
    @RequestMapping(value="/isHaveOpenedRound",method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.StudentService_ChoiceCourseCenter_ChoiceCourseCenter)
    public ResultResponse isHaveOpenedRound()
    {
        ResultResponse result = new ResultResponse();
        // Whatever the service returns, null included, goes into data unchanged; this endpoint
        // sets no code, so the caller can only tell whether a round is open from data.
        RoundDto roundDto = this.studentChoiceCenterBusiness.getOpenedRound();
        result.setData(roundDto);
        return result;
    }

    /**
     * 获取选课主界面列表
     */
    @RequestMapping(value="/getChoiceMainInfoList",method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.StudentService_ChoiceCourseCenter_ChoiceCourseCenter)
    public ResultResponse getChoiceMainInfoList(StudentChoiceMainInfoQueryDto queryDto)
    {
        ResultResponse result = new ResultResponse();
        // Spring binds the query object from the GET request parameters, because the argument has
        // no annotation.
        List<StudentChoiceMainInfoDto> choiceMainInfoist = this.studentChoiceCenterBusiness.getChoiceMainInfoList(queryDto);
        result.setData(choiceMainInfoist);
        return result;
    }

    /**
     * 获取轮次列表
     */
    @RequestMapping(value="/getRoundList",method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.StudentService_ChoiceCourseCenter_ChoiceCourseCenter)
    public ResultResponse getRoundList()
    {
        ResultResponse result = new ResultResponse();
        List<StudentChoiceRoundDto> roundist = this.studentChoiceCenterBusiness.getRoundList();
        result.setData(roundist);
        return result;
    }

    /**
     * 验证
     */
    @RequestMapping(value="/validate",method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.StudentService_ChoiceCourseCenter_ChoiceCourseCenter)
    public ResultResponse validate(String roundId)
    {
        // This endpoint sets no data; the code alone reports the outcome.
        ResultResponse result = new ResultResponse();
        // Code 0 is sent only when validation for roundId passes and the round list below is not
        // empty; every other path sends 1.
        Boolean flag = this.studentChoiceCenterBusiness.validate(roundId);
        if(flag){
            // Validation alone is not enough: if validate returns true but getRoundList returns
            // null or an empty list, the response still carries code 1.
            List<StudentChoiceRoundDto> roundist = this.studentChoiceCenterBusiness.getRoundList();
            if(roundist != null && roundist.size() > 0){
                result.setCode(0);
            }else{
                result.setCode(1);
            }
        }else{
            result.setCode(1);
        }
        return result;
    }

    /**
     * 验证是否满选择或超选择限制
     */
    @RequestMapping(value="/validateLimit",method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.StudentService_ChoiceCourseCenter_ChoiceCourseCenter)
    public ResultResponse validateLimit(AdjustStudentChoiceQueryDto queryDto)
    {
        // The code, message and data all come from the business layer, because this method adds
        // nothing to the response.
        ResultResponse result = this.studentChoiceCenterBusiness.validateLimit(queryDto);
        return result;
    }

    /**
     * @Title: getRoundCourseList
     * @Description: 获取选课课程信息
     * @Return ResultResponse
     */
    @RequestMapping(value = "/getRoundCourseList", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.StudentService_ChoiceCourseCenter_ChoiceCourseCenter_ChoiceCourse)
    public ResultResponse getRoundCourseList(StudentChoiceCourseQueryDto queryDto)
    {
        ResultResponse result = new ResultResponse();
        // Unlike the main-page endpoints, the course, limit and class reads need the ChoiceCourse
        // authority sub-code.
        List<StudentChoiceCourseDto> courseDtoList = this.studentChoiceCenterBusiness.getRoundCourseList(queryDto);
        result.setData(courseDtoList);
        return result;
    }

    /**
     * @Title: getCreditNumLimitList
     * @Description: 获取选课学分次数
     * @Return ResultResponse
     */
    @RequestMapping(value = "/getCreditNumLimitList", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.StudentService_ChoiceCourseCenter_ChoiceCourseCenter_ChoiceCourse)
    public ResultResponse getCreditNumLimitList(StudentChoiceCreditNumLimitQueryDto queryDto)
    {
        ResultResponse result = new ResultResponse();
        List<StudentChoiceCreditNumLimitListDto> list = this.studentChoiceCenterBusiness.getCreditNumLimitList(queryDto);
        result.setData(list);
        return result;
    }

    /**
     * @Title: getTeachingClassList
     * @Description: 获取选教学班
     * @Return ResultResponse
     */
    @RequestMapping(value = "/getTeachingClassList", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.StudentService_ChoiceCourseCenter_ChoiceCourseCenter_ChoiceCourse)
    public ResultResponse getTeachingClassList(StudentChoiceSelectTeachingClassQueryDto queryDto)
    {
        ResultResponse result = new ResultResponse();
        // The query object is bound from request parameters, as in the other GET handlers.
        List<StudentChoiceSelectTeachingClassDto> list = this.studentChoiceCenterBusiness.getTeachingClassList(queryDto);
        result.setData(list);
        return result;
    }

    /**
     * @Title: saveTeachingChoice
     * @Description: 保存选教学班
     * @Return ResultResponse
     */
    @RequestMapping(value = "/saveTeachingChoice", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.StudentService_ChoiceCourseCenter_ChoiceCourseCenter_ChoiceCourse)
    public ResultResponse saveTeachingChoice(HttpServletRequest request, @RequestBody BatchSaveCourseDto batchSaveCourseDto)
    {
        ResultResponse result = new ResultResponse();
        // The body is read from JSON through @RequestBody, and the request object is passed on as
        // well. The list that conflictJudgment returns becomes the response data, and the
        // controller sets no code on this path.
        List<TeachingStudentListDto> datalist = this.saveTeachingBusiness.conflictJudgment(request,batchSaveCourseDto);
        result.setData(datalist);
        return result;
    }
}
