/*
 * Lists the course detail rows already set for one graduation year, department, major and grade,
 * ordered by course number. All four conditions are fixed, so the dto passed to BaseDao supplies
 * every named parameter and nothing is optional.
 */
package com.talvirio.cu.edu.graduation.config.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.graduation.config.dao.ICourseSetDetailSettedDao;
import com.talvirio.cu.edu.graduation.config.dto.CourseScoreSetQueryDto;
import com.talvirio.po.cu.edu.graduation.GraduateCourseDetailSetted;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class CourseSetDetailSettedDaoImpl extends BaseDao<GraduateCourseDetailSetted>
		implements ICourseSetDetailSettedDao {

	@Override
	public List<GraduateCourseDetailSetted> getList(
			CourseScoreSetQueryDto courseScoreSetQueryDto) {
		StringBuffer hql=new StringBuffer();
		hql.append(" from GraduateCourseDetailSetted where graduateYear = :graduateYear ");
		hql.append(" and departmentId = :departmentId ");
		hql.append(" and majorId = :majorId ");
		hql.append(" and grade = :grade ");
		hql.append(" order by courseNo ");
		List<GraduateCourseDetailSetted> graduateCourseDetailSettedList = super.getObjectListByHql(hql.toString(), courseScoreSetQueryDto);
		return graduateCourseDetailSettedList;
	}

}
