/*
 * Lists TeacherPractice rows for a required year and semester, optionally for one teacher, with a
 * six-key ordering. The query dto is passed as the named-parameter source.
 */
package com.talvirio.cu.edu.courseplan.practice.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.courseplan.practice.dao.ITeacherPracticeDao;
import com.talvirio.cu.edu.courseplan.practice.dto.TeacherPracticeQueryDto;
import com.talvirio.po.cu.edu.courseplan.TeacherPractice;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class TeacherPracticeDaoImpl extends BaseDao<TeacherPractice> implements ITeacherPracticeDao {

	@Override
	public List<TeacherPractice> getList(TeacherPracticeQueryDto queryDto) {

		StringBuffer hql = new StringBuffer("from TeacherPractice where 1=1");

		// A missing academicYear or an empty semesterCode returns a new empty list, so no query
		// across all terms is ever run.
		if (queryDto.getAcademicYear() != null && StringUtils.isNotEmpty(queryDto.getSemesterCode())) {
			hql.append(" and academicYear=:academicYear and semesterCode=:semesterCode");
		}else {
			List<TeacherPractice> page = new ArrayList<TeacherPractice>();
			return page;
		}
		
		if (StringUtils.isNotEmpty(queryDto.getTeacherId())) {
			hql.append(" and teacherId=:teacherId");
		}
		
		// Keys apply left to right, so groupNo only breaks ties among rows that are equal on
		// department name, course number, grade, departmentNameYx and major name.
		hql.append(" ORDER BY SORT_SIMPLIFIED_CHINESE(departmentName) asc,SORT_SIMPLIFIED_CHINESE(courseNo) asc,"
				+ "grade asc,SORT_SIMPLIFIED_CHINESE(departmentNameYx) asc,SORT_SIMPLIFIED_CHINESE(majorName) asc,groupNo asc ");

		return super.getObjectListByHql(hql.toString(), queryDto);
	}

}
