/*
 * Stand-in for the platform's teacher DAO, over the platform's teacher table.
 */
package com.talvirio.udf.teacher.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.po.udf.Teacher;
import com.talvirio.udf.teacher.dao.ITeacherDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class TeacherDaoImpl extends BaseDao<Teacher> implements ITeacherDao {

	@Override
	public List<Teacher> getListByTeacherNo(String teacherNo) {
		return super.getObjectListByHql("from Teacher where teacherNo = ?", teacherNo);
	}
}
