/*
 * Queries theory-course rows for the teacher selection lists. A condition is added for each of
 * academic year, semester, teacher and course that the query object sets. The results are sorted
 * by course number, then by teaching class number.
 */
package com.talvirio.cu.edu.courseplan.common.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.courseplan.common.dao.ITeacherServiceSeclectCourseDao;
import com.talvirio.cu.edu.courseplan.common.dto.TeacherQueryDto;
import com.talvirio.po.cu.edu.courseplan.TeacherServiceSelectCourse;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 *  实现
 */
@Repository
public class TeacherServiceSeclectCourseDaoImpl extends BaseDao<TeacherServiceSelectCourse> implements ITeacherServiceSeclectCourseDao {

	@Override
	public List<TeacherServiceSelectCourse> getSelectCourses(TeacherQueryDto queryDto) {
		StringBuffer hql= new StringBuffer(" from TeacherServiceSelectCourse where 1=1");
		// Academic year only has to be non-null. The string filters skip null and empty values,
		// but a whitespace-only value still adds its clause.
		if(queryDto.getAcademicYear() != null){
			hql.append(" and academicYear=:academicYear");
		}
		if (StringUtils.isNoneEmpty(queryDto.getSemesterCode())) {
			hql.append(" and semesterCode=:semesterCode");
		}
		if (StringUtils.isNoneEmpty(queryDto.getTeacherId())) {
			hql.append(" and teacherId=:teacherId");
		}
		if(StringUtils.isNotEmpty(queryDto.getCourseId())){
			hql.append(" and courseId=:courseId");
		}
		// This sort keeps each course's rows together, in teaching-class order. The service's
		// duplicate check keeps the first of each, so this order reaches the dropdown.
		hql.append(" order by SORT_SIMPLIFIED_CHINESE(courseNo) asc, SORT_SIMPLIFIED_CHINESE(teachingClassNo) asc");
		return super.getObjectListByHql(hql.toString(), queryDto);
	}

}
