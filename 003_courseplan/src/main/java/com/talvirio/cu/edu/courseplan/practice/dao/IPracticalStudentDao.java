package com.talvirio.cu.edu.courseplan.practice.dao;

import com.talvirio.po.cu.edu.courseplan.PracticalStudent;

import java.util.List;

/**
 * Adds practical students one at a time and removes them singly or as a list.
 */
public interface IPracticalStudentDao {
	
	/**
	 * 实践学生 新增
	 * @param vo
	 */
	void add(PracticalStudent vo);
	
	/**
	 * 实践学生  删除一条记录
	 * @param vo
	 */
	void delete(PracticalStudent vo);

	/**
	 * 实践学生 删除多条记录
	 * @param voList
	 */
	void deleteObjectAll(List<PracticalStudent> voList);
}
