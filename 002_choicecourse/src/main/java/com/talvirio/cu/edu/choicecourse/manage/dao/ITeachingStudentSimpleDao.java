package com.talvirio.cu.edu.choicecourse.manage.dao;

import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentQueryDto;
import com.talvirio.po.cu.edu.choicecourse.TeachingStudentSimple;

import java.util.List;

/**
 * <p>
 * 教学班学生
 * </p>
 *
 */
public interface ITeachingStudentSimpleDao {
	
	/**
	 * 
	 * @Description: 条件查询班级学生
	 *
	 */
	List<TeachingStudentSimple> getList(TeachingStudentQueryDto queryDto);

}
