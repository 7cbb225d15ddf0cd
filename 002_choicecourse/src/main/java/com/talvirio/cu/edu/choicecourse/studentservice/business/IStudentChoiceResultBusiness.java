package com.talvirio.cu.edu.choicecourse.studentservice.business;

import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceResultListDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceResultQueryDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentScheduleListDto;

import java.util.List;

/**
 * 选课结果查询接口类(选课查询)
 */
public interface IStudentChoiceResultBusiness {
	/**
	 * 选课结果列表接口
	 * @param queryDto
	 * @return
	 */
	public List<StudentChoiceResultListDto> getChoiceResultList(StudentChoiceResultQueryDto queryDto);
	
	/**
	 * 学生学期课表查询
	 * @return
	 */
	public StudentScheduleListDto getStudentScheduleList(StudentChoiceResultQueryDto queryDto);
}
