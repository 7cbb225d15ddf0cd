/*
 * Stand-in for the platform's teacher DAO.
 */
package com.talvirio.udf.teacher.dao;

import com.talvirio.po.udf.Teacher;

import java.util.List;

public interface ITeacherDao {

	List<Teacher> getListByTeacherNo(String teacherNo);
}
