package com.talvirio.cu.edu.choicecourse.manage.dao;

import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentQueryDto;
import com.talvirio.po.cu.edu.choicecourse.TeachingStudentLimit;

import java.util.List;

/**
 * <p>
 * 班级学生上限持久化
 * </p>
 *
 */
public interface ITeachingStudentLimitDao {
	
	/**
	 * 
	 * @Description: 条件查询学生班级上限列表
	 *
	 */
	List<TeachingStudentLimit> getList(TeachingStudentQueryDto queryDto);

}
