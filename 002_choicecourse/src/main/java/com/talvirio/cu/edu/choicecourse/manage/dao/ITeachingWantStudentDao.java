/*
 * Declares two queries over TeachingWantStudent that share one TeachingStudentQueryDto: the
 * matching rows as a list, and a count returned as an int.
 */
package com.talvirio.cu.edu.choicecourse.manage.dao;

import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentQueryDto;
import com.talvirio.po.cu.edu.choicecourse.TeachingWantStudent;

import java.util.List;

/**
 * 教学班想选学生
 */
public interface ITeachingWantStudentDao {
	
	/**
	 * 
	 * @Description: 条件查询班级学生
	 *
	 */
	List<TeachingWantStudent> getList(TeachingStudentQueryDto queryDto);


    int getTeachingWantStudentCount(TeachingStudentQueryDto queryDto);
}
