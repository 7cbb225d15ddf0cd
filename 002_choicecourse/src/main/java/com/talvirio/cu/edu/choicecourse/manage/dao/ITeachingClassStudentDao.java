/*
 * Declares single-record reads, deletes and inserts of TeachingClassStudent by id, plus a list
 * lookup of existing rows matching a TeachingStudentQueryDto.
 */
package com.talvirio.cu.edu.choicecourse.manage.dao;

import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentQueryDto;
import com.talvirio.po.cu.edu.choicecourse.TeachingClassStudent;

import java.util.List;

/**
 * <p>
 * 教学班级学生持久化
 * </p>
 * 
 *
 */

public interface ITeachingClassStudentDao {

	TeachingClassStudent getItem(String id);
	
	void delete(String id);
	
	void add(TeachingClassStudent obj);
	
	List<TeachingClassStudent> getExistList(TeachingStudentQueryDto queryDTO);

}
