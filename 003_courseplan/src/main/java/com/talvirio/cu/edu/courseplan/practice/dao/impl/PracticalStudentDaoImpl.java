/*
 * Persists and removes PracticalStudent entities by handing each argument straight to inherited
 * BaseDao helpers; no queries are built here.
 */
package com.talvirio.cu.edu.courseplan.practice.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.courseplan.practice.dao.IPracticalStudentDao;
import com.talvirio.po.cu.edu.courseplan.PracticalStudent;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class PracticalStudentDaoImpl extends BaseDao<PracticalStudent> implements IPracticalStudentDao {
	

	@Override
	public void add(PracticalStudent ps){
		
		super.saveObject(ps);
		
	}

	@Override
	public void delete(PracticalStudent entity) {
		
		super.deleteObject(entity);
	}

	@Override
	public void deleteObjectAll(List<PracticalStudent> practicalStudents) {
		
		// Skips the BaseDao wrapper and calls Spring's HibernateTemplate.deleteAll, which deletes
		// every entity in the passed list.
		super.getHibernateTemplate().deleteAll(practicalStudents);
	}

}
