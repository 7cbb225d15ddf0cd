/*
 * Loads TeachclassChoice rows for one academic year and semester, optionally narrowed by teacher
 * and by teaching class number. getList checks the required fields, then setParam builds the HQL
 * and fills the parameter map in the same steps, so each :name it appends has a matching map
 * entry.
 */
package com.talvirio.cu.edu.choicecourse.manage.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.ITeachingclassChoiceDao;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachclassChoiceQueryDto;
import com.talvirio.po.cu.edu.choicecourse.TeachclassChoice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class TeachingclassChoiceDaoImpl extends BaseDao<TeachclassChoice> implements ITeachingclassChoiceDao {

	@Override
	public List<TeachclassChoice> getList(TeachclassChoiceQueryDto query) {
		// A null query, a null year or a blank semester returns null rather than an empty list, so
		// callers must check for null.
		if (query == null || query.getAcademicYear() == null || StringUtils.isBlank(query.getSemesterCode())) {
			return null;
		}
		Map<String, Object> param = new HashMap<String, Object>();
		StringBuffer hql = this.setParam(query, param);
		return super.getObjectListByHql(hql.toString(), param);
	}
	
	/**
	 * Writes into the map it is given; getList passes a fresh map on each call, so parameters from
	 * an earlier query cannot carry over.
	 */
	private StringBuffer setParam(TeachclassChoiceQueryDto query, Map<String, Object> param) {
		StringBuffer hql = new StringBuffer();
		// Projects into a new TeachclassChoice through a constructor that takes these columns in
		// exactly this order; DISTINCT drops rows whose projected values are all equal.
		hql.append("select DISTINCT new TeachclassChoice(id, academicYear, semesterCode, departmentName,");
		hql.append("departmentId, courseName, courseNo, credit, totalPeriod, theoryPeriod,");
		hql.append("experiPeriod, practicePeriod, otherPeriod, teachingMethodsCode, weeklyHours,");
		hql.append("continBlwdwnCount, arrangeWeeks, singleOrDoubleWeek, checkWayCode,");
		hql.append("teachingClassNo, teachingClassMemberCount, teachroomTypeCode, campusName,");
		hql.append("buildingName, teachroomName, solidLineSection, forbiddenLineSection,");
		hql.append("classId, teacherIdAll, teacherNameAll,teacherId)");
		hql.append(" from TeachclassChoice where academicYear=:academicYear and semesterCode=:semesterCode ");
		param.put("academicYear", query.getAcademicYear());
		param.put("semesterCode", query.getSemesterCode());
		if (StringUtils.isNotBlank(query.getTeacherId())) {
			hql.append(" and teacherId=:teacherId");
			param.put("teacherId", query.getTeacherId());
		}
		if (StringUtils.isNotBlank(query.getTeachingClassNo())) {
			hql.append(" and teachingClassNo=:teachingClassNo");
			param.put("teachingClassNo", query.getTeachingClassNo());
		}
		// Orders by department name and then teaching class number, each passed through
		// SORT_SIMPLIFIED_CHINESE.
		hql.append(" order by  SORT_SIMPLIFIED_CHINESE(departmentName), SORT_SIMPLIFIED_CHINESE(teachingClassNo)");
		return hql;
	}

}
