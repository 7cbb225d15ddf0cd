package com.talvirio.cu.edu.choicecourse.manage.dao;

import com.talvirio.cu.edu.choicecourse.manage.dto.BatchChoiceCourseQueryDto;
import com.talvirio.po.cu.edu.choicecourse.BatchChoiceCourse;

import java.util.List;

/**
 * <p>
 * 批量选课持久层
 * </p>
 *
 */
public interface IBatchChoiceCourseDao {
	
	/**
	 * 
	 * 
	 * @Description: 条件查询选择课程列表
	 *
	 */
	List<BatchChoiceCourse> getList(BatchChoiceCourseQueryDto queryDto);

}
