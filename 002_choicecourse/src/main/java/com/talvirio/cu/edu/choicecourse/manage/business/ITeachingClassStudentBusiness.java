package com.talvirio.cu.edu.choicecourse.manage.business;

import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.choicecourse.manage.dto.BatchSaveCourseDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingClassStudentDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentListDto;
import com.talvirio.po.cu.edu.choicecourse.TeachingClassStudent;
import com.talvirio.po.cu.edu.choicecourse.TeachingStudentSimple;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * Per-student records in teaching classes. Time conflicts are checked two ways: conflictJudgment
 * checks a whole BatchSaveCourseDto and returns rows, while schedulingTimeConflict checks one
 * student and returns a Boolean.
 */
public interface ITeachingClassStudentBusiness {

	
	/**
	 * 校验是否时间冲突
	 * @param dto 
	 * @param request 
	 * @return
	 */
	List<TeachingStudentListDto> conflictJudgment(HttpServletRequest request, BatchSaveCourseDto dto);

	
	/**
	 * 班级单人新增
	 * @param addDto
	 * @return
	 */
	ResultResponse add(TeachingClassStudentDto addDto);

	
	/**
	 * 选课删除
	 * @param id
	 * @return
	 */
	ResultResponse delete(String id);


	/**
	 * 按id查询选课记录
	 * @param id
	 * @return
	 */
	TeachingClassStudent getItem(String id);

	
	/**
	 * 选课记录验证
	 * @param saveDto
	 * @return
	 */
	boolean validate(TeachingClassStudentDto saveDto);


	/**
	 * 已选列表时间冲突判断
	 * @param student 
	 * @param dto2
	 * @return
	 */
	Boolean schedulingTimeConflict(TeachingStudentSimple student, BatchSaveCourseDto dto2);

	
}
