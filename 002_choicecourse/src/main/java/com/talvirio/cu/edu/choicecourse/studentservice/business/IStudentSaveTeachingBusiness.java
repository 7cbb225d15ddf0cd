package com.talvirio.cu.edu.choicecourse.studentservice.business;

import com.talvirio.cu.edu.choicecourse.manage.dto.BatchSaveCourseDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentListDto;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * 选课逻辑判断
 */
public interface IStudentSaveTeachingBusiness {

	/**
	 * 进行集合选课逻辑判断，若成功直接冲突选课。否则返回不成功学生列表
	 * @param dto
	 * @param request 
	 * @return
	 */
	public List<TeachingStudentListDto> conflictJudgment(HttpServletRequest request, BatchSaveCourseDto dto);
}
