/*
 * Stand-in for the platform's school calendar service, over the platform's school calendar table.
 */
package com.talvirio.udf.schoolCalendar.business.impl;

import com.talvirio.po.udf.SchoolCalendar;
import com.talvirio.udf.schoolCalendar.business.ISchoolCalendarBusiness;
import com.talvirio.udf.schoolCalendar.dao.ISchoolCalendarDao;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarDto;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarQueryDto;

import java.util.List;

import javax.annotation.Resource;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SchoolCalendarBusinessImpl implements ISchoolCalendarBusiness {

	@PersistenceContext
	private EntityManager entityManager;

	@Resource
	private ISchoolCalendarDao schoolCalendarDao;

	/**
	 * 当前学期; 校历未标出当前学期时为 null
	 */
	@Override
	public SchoolCalendar getCurrentItem() {
		List<SchoolCalendar> list = entityManager
				.createQuery("from SchoolCalendar where isCurrentSemester = 1", SchoolCalendar.class).getResultList();
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * 学年学期的校历, 没有时为 null
	 */
	@Override
	public SchoolCalendarDto getItemBySemester(SchoolCalendarQueryDto queryDto) {
		List<SchoolCalendar> list = schoolCalendarDao.getList(queryDto);
		if (list.isEmpty()) {
			return null;
		}
		SchoolCalendarDto dto = new SchoolCalendarDto();
		BeanUtils.copyProperties(list.get(0), dto);
		return dto;
	}

	/**
	 * 学年学期的教学周数, 没有该学期时为 0
	 */
	@Override
	public int getTeachWeek(SchoolCalendarQueryDto queryDto) {
		List<SchoolCalendar> list = schoolCalendarDao.getList(queryDto);
		return list.isEmpty() || list.get(0).getTeachWeek() == null ? 0 : list.get(0).getTeachWeek();
	}
}
