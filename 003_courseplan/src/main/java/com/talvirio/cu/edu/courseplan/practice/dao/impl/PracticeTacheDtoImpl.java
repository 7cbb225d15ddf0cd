/*
 * Lists PracticeTache rows for one academic year and semester, optionally narrowed by department,
 * major and grade, and ordered by courseName. The query dto itself is passed as the
 * named-parameter source.
 */
package com.talvirio.cu.edu.courseplan.practice.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.courseplan.practice.dao.IPracticeTacheDtoDao;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticeTacheQueryDto;
import com.talvirio.po.cu.edu.courseplan.PracticeTache;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class PracticeTacheDtoImpl extends BaseDao<PracticeTache> implements IPracticeTacheDtoDao {

	@Override
	public List<PracticeTache> getPracticeTacheList(PracticeTacheQueryDto queryDto) {
		String semesterCode = queryDto.getSemesterCode();
		String departmentId = queryDto.getDepartmentId();
		Integer academicYear = queryDto.getAcademicYear();
		Integer grade = queryDto.getGrade();
		String majorId = queryDto.getMajorId();

		StringBuffer hql = new StringBuffer("from PracticeTache pt where 1=1");
		// Year and semester are both required. If academicYear is null, or semesterCode is null or
		// empty, an empty list comes back and the other filters are never read; academicYear set
		// with semesterCode "" yields no rows and runs no query.
		if (academicYear != null && StringUtils.isNotEmpty(semesterCode)) {
			hql.append(" and academicYear=:academicYear and semesterCode=:semesterCode");
		}else {
			List<PracticeTache> page = new ArrayList<PracticeTache>();
			return page;
		}
		if(StringUtils.isNotEmpty(departmentId)) {
			hql.append(" and departmentId=:departmentId");
		}
		if(StringUtils.isNotEmpty(majorId)) {
			hql.append(" and majorId=:majorId");
		}
		if(grade != null) {
			hql.append(" and grade=:grade");
		}

		hql.append(" ORDER BY SORT_SIMPLIFIED_CHINESE(courseName) asc ");

		return super.getObjectListByHql(hql.toString(), queryDto);
	}

}
