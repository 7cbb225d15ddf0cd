/*
 * Stand-in for the platform's school calendar DAO.
 */
package com.talvirio.udf.schoolCalendar.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.po.udf.SchoolCalendar;
import com.talvirio.udf.schoolCalendar.dao.ISchoolCalendarDao;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarQueryDto;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SchoolCalendarDaoImpl extends BaseDao<SchoolCalendar> implements ISchoolCalendarDao {

	@Override
	public SchoolCalendar getItem(String schoolCalendarId) {
		return super.getObjectById(SchoolCalendar.class, schoolCalendarId);
	}

	/**
	 * 校历的学期(给出学年、学期时只取该学年学期), 按学年、学期排序
	 */
	@Override
	public List<SchoolCalendar> getList(SchoolCalendarQueryDto queryDto) {
		StringBuilder hql = new StringBuilder("from SchoolCalendar where 1=1");
		if (queryDto != null && queryDto.getAcademicYear() != null) {
			hql.append(" and academicYear = :academicYear");
		}
		if (queryDto != null && queryDto.getSemesterCode() != null) {
			hql.append(" and semesterCode = :semesterCode");
		}
		return super.getObjectListByHql(hql.append(" order by academicYear, semesterCode").toString(), queryDto);
	}
}
