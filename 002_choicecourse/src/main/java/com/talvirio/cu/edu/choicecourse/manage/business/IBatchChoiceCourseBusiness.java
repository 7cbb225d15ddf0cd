/*
 * Declares the batch course-choice contract. It lists students for a query, adds choices in bulk
 * from a list of BatchSaveCourseDto together with the servlet request, and fetches student rows as
 * a wanted list and an already-chosen list, both driven by one TeachingStudentQueryDto.
 */
package com.talvirio.cu.edu.choicecourse.manage.business;

import com.talvirio.cu.edu.choicecourse.manage.dto.BatchChoiceCourseListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.BatchChoiceCourseQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.BatchSaveCourseDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentQueryDto;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * addBatchChoice is the only writing member and the only one given the request; it returns the
 * same row type as the two lookups instead of a status object.
 */
public interface IBatchChoiceCourseBusiness {



	/**
	 * 班级学生列表
	 * @param queryDto
	 * @return
	 */
	List<BatchChoiceCourseListDto> getList(BatchChoiceCourseQueryDto queryDto);

	/**
	 * 添加班级学生选课
	 * @param addDtoList
	 * @return
	 */
	List<TeachingStudentListDto> addBatchChoice(HttpServletRequest request, List<BatchSaveCourseDto> addDtoList);

	/**
	 * 个人问卷分页全部列表
	 * @param queryDto
	 * @return
	 */
	List<TeachingStudentListDto> getTeachingWantStudentList(TeachingStudentQueryDto queryDto);

	/**
	 * 批量选课分页已选列表
	 * @param queryDto
	 * @return
	 */
	List<TeachingStudentListDto> getTeachingChoiceStudentList(TeachingStudentQueryDto queryDto);

	
}
