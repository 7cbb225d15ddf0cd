package com.talvirio.cu.edu.courseplan.practice.dao;

import com.talvirio.po.cu.edu.courseplan.PracticalTeacher;

import java.util.List;

/**
 * Adds practical teachers one at a time and removes them singly or as a list.
 */
public interface IPracticalTeacherDao {
	
	/**
	 * 实践教师 新增
	 * @param vo
	 */
	void add(PracticalTeacher vo);
	
	/**
	 * 实践教师  删除一条记录
	 * @param vo
	 */
	void delete(PracticalTeacher vo);

	/**
	 * 实践教师 删除多条记录
	 * @param voList
	 */
	void deleteObjectAll(List<PracticalTeacher> voList);
}
