/*
 * Declares two read-only queries over ChoiceOpenCourse rows, a general list and an open list, each
 * filtered by a ChoiceCourseQueryDto.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dao;

import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceCourseQueryDto;
import com.talvirio.po.cu.edu.choicecourse.ChoiceOpenCourse;

import java.util.List;

/**
 *
* @ClassName: IChoiceCourseListDao
 */
public interface IChoiceCourseListDao {
	
	public List<ChoiceOpenCourse> getList(ChoiceCourseQueryDto queryDto);
	
	public List<ChoiceOpenCourse> getOpenList(ChoiceCourseQueryDto queryDto);

}
