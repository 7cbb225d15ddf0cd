/*
 * Stand-in for the platform's school calendar service, over the platform's school calendar table.
 */
package com.talvirio.udf.schoolCalendar.business.impl;

import com.talvirio.po.udf.SchoolCalendar;
import com.talvirio.udf.schoolCalendar.business.ISchoolCalendarBusiness;
import com.talvirio.udf.schoolCalendar.dao.ISchoolCalendarDao;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarCommonDto;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarDto;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarQueryDto;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SchoolCalendarBusinessImpl implements ISchoolCalendarBusiness {

	@Resource
	private ISchoolCalendarDao schoolCalendarDao;

	/**
	 * 当前学期; 校历未标出当前学期时为 null
	 */
	@Override
	public SchoolCalendar getCurrentItem() {
		for (SchoolCalendar calendar : schoolCalendarDao.getList(null)) {
			if (Integer.valueOf(1).equals(calendar.getIsCurrentSemester())) {
				return calendar;
			}
		}
		return null;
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

	/**
	 * 全部学期; academicYearSemester 为学期的名称
	 */
	@Override
	public List<SchoolCalendarDto> getAll() {
		List<SchoolCalendarDto> list = new ArrayList<SchoolCalendarDto>();
		for (SchoolCalendar calendar : schoolCalendarDao.getList(null)) {
			SchoolCalendarDto dto = new SchoolCalendarDto();
			BeanUtils.copyProperties(calendar, dto);
			dto.setAcademicYearSemester(calendar.getSemesterCodeName());
			list.add(dto);
		}
		return list;
	}

	/**
	 * 学期下拉: value 为 学年_学期 (2026_1), name 为学期的名称
	 */
	@Override
	public List<SchoolCalendarCommonDto> getSemesterList() {
		List<SchoolCalendarCommonDto> list = new ArrayList<SchoolCalendarCommonDto>();
		for (SchoolCalendar calendar : schoolCalendarDao.getList(null)) {
			SchoolCalendarCommonDto dto = new SchoolCalendarCommonDto();
			dto.setValue(calendar.getAcademicYear() + "_" + calendar.getSemesterCode());
			dto.setName(calendar.getSemesterCodeName());
			dto.setIsCurrentSemester(calendar.getIsCurrentSemester());
			list.add(dto);
		}
		return list;
	}
}
