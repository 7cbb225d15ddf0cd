/*
 * Stand-in for the platform's school calendar service, over the platform's school calendar table.
 */
package com.talvirio.udf.schoolCalendar.business.impl;

import com.talvirio.po.udf.SchoolCalendar;
import com.talvirio.udf.schoolCalendar.business.ISchoolCalendarBusiness;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SchoolCalendarBusinessImpl implements ISchoolCalendarBusiness {

	@PersistenceContext
	private EntityManager entityManager;

	/**
	 * 当前学期; 校历未标出当前学期时为 null
	 */
	@Override
	public SchoolCalendar getCurrentItem() {
		List<SchoolCalendar> list = entityManager
				.createQuery("from SchoolCalendar where isCurrentSemester = 1", SchoolCalendar.class).getResultList();
		return list.isEmpty() ? null : list.get(0);
	}
}
