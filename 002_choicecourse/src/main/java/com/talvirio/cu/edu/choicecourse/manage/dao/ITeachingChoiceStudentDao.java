package com.talvirio.cu.edu.choicecourse.manage.dao;

import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentQueryDto;
import com.talvirio.po.cu.edu.choicecourse.TeachingChoiceStudent;

import java.util.List;

/**
 * <p>
 * 教学班级选课
 * </p>
 *
 */
public interface ITeachingChoiceStudentDao {
	/**
	 * 
	 * 
	 * @Description: 条件查询班级学生列表
	 *
	 */
	List<TeachingChoiceStudent> getList(TeachingStudentQueryDto queryDto);

}
