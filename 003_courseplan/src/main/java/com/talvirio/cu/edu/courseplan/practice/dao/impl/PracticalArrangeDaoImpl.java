/*
 * Saves, updates, loads and deletes PracticalArrange records through the BaseDao helpers, and
 * lists them for one academic year and semester, optionally for one course.
 */
package com.talvirio.cu.edu.courseplan.practice.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.courseplan.practice.dao.IPracticalArrangeDao;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalArrangeTacheQueryDto;
import com.talvirio.po.cu.edu.courseplan.PracticalArrange;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * 实践环节安排
 */
@Repository
public class PracticalArrangeDaoImpl extends BaseDao<PracticalArrange> implements IPracticalArrangeDao {

	@Override
	public void add(PracticalArrange pa) {
		// Each of the four single-record methods passes straight to the matching BaseDao helper
		// and adds no checks of its own.
		super.saveObject(pa);
	}

	@Override
	public void update(PracticalArrange pa) {
		super.updateObject(pa);
	}

	@Override
	public void delete(String practicalArrangeId) {
		super.deleteObjectById(PracticalArrange.class, practicalArrangeId);
	}

	@Override
	public PracticalArrange getItem(String practicalArrangeId) {
		PracticalArrange item = (PracticalArrange) super.getObjectById(PracticalArrange.class, practicalArrangeId);
		return item;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<PracticalArrange> getList(PracticalArrangeTacheQueryDto queryDto) {
		Integer academicYear = queryDto.getAcademicYear();
		String semesterCode = queryDto.getSemesterCode();
		String courseId=queryDto.getCourseId();
		StringBuffer hql = new StringBuffer(" from PracticalArrange where 1=1");
		// Year and semester are both required; if either is missing, a new empty list is returned
		// and no query runs, so a courseId alone never filters anything.
		if (academicYear != null && StringUtils.isNoneEmpty(semesterCode)) {
			hql.append(" and academicYear=:academicYear and semesterCode=:semesterCode");
			if(StringUtils.isNoneEmpty(courseId)){
				hql.append(" and courseId=:courseId");
			}		
			// The query DTO is passed as the source of the named parameters used in the clauses
			// above.
			List<PracticalArrange> pageResult = super.getObjectListByHql(hql.toString(), queryDto);
			return pageResult;
		} else {
			return new ArrayList<PracticalArrange>();
		}
	}


}
