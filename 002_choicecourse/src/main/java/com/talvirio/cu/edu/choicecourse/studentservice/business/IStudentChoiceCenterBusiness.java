package com.talvirio.cu.edu.choicecourse.studentservice.business;

import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustStudentChoiceQueryDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.RoundDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceCourseDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceCourseQueryDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceCreditNumLimitListDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceCreditNumLimitQueryDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceMainInfoDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceMainInfoQueryDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceRoundDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceSelectTeachingClassDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceSelectTeachingClassQueryDto;

import java.util.List;

/**
 * 选课中心(选课中心列表接口)
 */
public interface IStudentChoiceCenterBusiness {
	/**
	 * 获取是否开放选课轮
	 * @return
	 */
	public RoundDto getOpenedRound();
	
	/**
	 * 获取选课轮次
	 * @return
	 */
	public List<StudentChoiceRoundDto> getRoundList();
	
	/**
	 * 根据选课轮获取选课主要信息
	 * @param queryDto
	 * @return
	 */
	public List<StudentChoiceMainInfoDto> getChoiceMainInfoList(StudentChoiceMainInfoQueryDto queryDto);
	
	/**
	 * 检查密码
	 * @param pwd
	 * @return
	 */
	public Boolean  validate(String pwd);
	
	/**
	 * 调选检查(退选检查)
	 * @param queryDto
	 * @return
	 */
	public ResultResponse validateLimit(AdjustStudentChoiceQueryDto queryDto);
	
	/**
	 * 根据选课轮次查询可选课程
	 * @param queryDto
	 * @return
	 */
	public List<StudentChoiceCourseDto> getRoundCourseList(StudentChoiceCourseQueryDto queryDto);
	
	/**
	 * 根据选课轮获取学分门数维度
	 * @param queryDto
	 * @return
	 */
	public List<StudentChoiceCreditNumLimitListDto> getCreditNumLimitList(StudentChoiceCreditNumLimitQueryDto queryDto);
	
	/**
	 * 根据理论任务ID获取可选的实践任务列表
	 * @param queryDto
	 * @return
	 */
	public List<StudentChoiceSelectTeachingClassDto> getTeachingClassList(StudentChoiceSelectTeachingClassQueryDto queryDto);
 }
