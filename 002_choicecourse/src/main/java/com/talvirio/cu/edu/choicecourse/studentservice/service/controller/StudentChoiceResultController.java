/*
 * Serves a student's course-selection results and personal timetable through two read-only GET
 * endpoints. Both bind a StudentChoiceResultQueryDto from request parameters and hand it to one
 * result business service. The results list goes in through setData, while the schedule goes
 * straight into the ResultResponse constructor. The schedule endpoint names two authority codes,
 * one from the choice center and one from teaching arrangement.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.choicecourse.studentservice.business.IStudentChoiceResultBusiness;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceResultListDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceResultQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/studentservice/studentchoiceresult")
public class StudentChoiceResultController
{
	/**
	 * This is the only dependency; both endpoints delegate to it.
	 */
	@Resource
	private IStudentChoiceResultBusiness studentBusiness;

	/**
	 * 获取选课结果列表
	 */
	@RequestMapping(value="/getChoiceResultList",method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.StudentService_ChoiceCourseCenter_ChoiceCourseResult)
	public ResultResponse getChoiceResultList(StudentChoiceResultQueryDto queryDto)
	{
		ResultResponse result = new ResultResponse();
		List<StudentChoiceResultListDto> dtoList = studentBusiness.getChoiceResultList(queryDto);
		result.setData(dtoList);
		return result;
	}

	/**
	 * 获取个人课表列表
	 */
	@RequestMapping(value="/getStudentScheduleList",method = RequestMethod.GET)
	@AuthorityValidate({AuthCode.StudentService_ChoiceCourseCenter_ChoiceStudentSchedule, AuthCode.StudentService_TeachingArrangement_PersonalSchedule})
	public ResultResponse getStudentScheduleList(StudentChoiceResultQueryDto queryDto)
	{
		// The constructor sets the service's return value as the data in one step, which has the
		// same effect as setData in the method above.
		return new ResultResponse(this.studentBusiness.getStudentScheduleList(queryDto));
	}
}
