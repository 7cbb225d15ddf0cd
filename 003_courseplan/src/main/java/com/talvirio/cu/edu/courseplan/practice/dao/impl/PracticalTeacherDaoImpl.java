/*
 * Saves and deletes PracticalTeacher entities by passing each argument straight to the matching
 * BaseDao method; no queries are built here.
 */
package com.talvirio.cu.edu.courseplan.practice.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.courseplan.practice.dao.IPracticalTeacherDao;
import com.talvirio.po.cu.edu.courseplan.PracticalTeacher;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class PracticalTeacherDaoImpl extends BaseDao<PracticalTeacher> implements IPracticalTeacherDao
{

	@Override
	public void add(PracticalTeacher pt)
	{
		super.saveObject(pt);
	}

	@Override
	public void delete(PracticalTeacher entity)
	{

		super.deleteObject(entity);
	}

	@Override
	public void deleteObjectAll(List<PracticalTeacher> practicalTeachers)
	{

		// Hands the whole list to the BaseDao bulk delete instead of deleting the entities one by
		// one here.
		super.deleteObjectAll(practicalTeachers);
	}
}
