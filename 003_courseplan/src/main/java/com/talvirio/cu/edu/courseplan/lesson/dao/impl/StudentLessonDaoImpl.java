/*
 * Returns a student's StudentLesson rows for one academic year and semester, most recently
 * disposed first.
 */
package com.talvirio.cu.edu.courseplan.lesson.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.courseplan.lesson.dao.IStudentLessonDao;
import com.talvirio.po.cu.edu.studentservice.StudentLesson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class StudentLessonDaoImpl extends BaseDao<StudentLesson> implements IStudentLessonDao {

	@Override
	public List<StudentLesson> getList(String studentId, Integer academicYear, String semesterCode) {
		// A blank student id or semester code, or a null year, returns null rather than an empty
		// list, so callers must check for null.
		if(StringUtils.isBlank(studentId) || StringUtils.isBlank(semesterCode) || academicYear==null)
			return null;
		
		Map<String,Object> param = new HashMap<String,Object>();
		// All three values are bound as named parameters, never concatenated into the HQL.
		StringBuffer hql = new StringBuffer("from StudentLesson where studentId=:studentId and academicYear=:academicYear and semesterCode=:semesterCode");
		param.put("studentId", studentId);
		param.put("academicYear", academicYear);
		param.put("semesterCode", semesterCode);
		hql.append(" order by disposeTime desc");
		return super.getObjectListByHql(hql.toString(),param);
	}

}
