/*
 * Lists StudentNormal rows for one grade given as an Integer.
 */
package com.talvirio.cu.edu.graduation.process.dao;

import com.talvirio.po.cu.edu.graduation.StudentNormal;

import java.util.List;

public interface IStudentNormalDao {
	public List<StudentNormal> getList(Integer grade);
}
