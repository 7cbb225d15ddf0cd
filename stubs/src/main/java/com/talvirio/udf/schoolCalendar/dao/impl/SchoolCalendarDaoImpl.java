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
	 * 校历的全部学期, 按学年、学期排序
	 */
	@Override
	public List<SchoolCalendar> getList(SchoolCalendarQueryDto queryDto) {
		return super.getObjectListByHql("from SchoolCalendar order by academicYear, semesterCode", null);
	}
}
