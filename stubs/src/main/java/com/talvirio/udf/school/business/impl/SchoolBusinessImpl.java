/*
 * Stand-in for the platform's school service, over the platform's school table.
 */
package com.talvirio.udf.school.business.impl;

import com.talvirio.po.udf.School;
import com.talvirio.udf.school.business.ISchoolBusiness;
import com.talvirio.udf.school.dto.SchoolDto;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SchoolBusinessImpl implements ISchoolBusiness {

	@PersistenceContext
	private EntityManager entityManager;

	/**
	 * 本校信息; 没有时为 null
	 */
	@Override
	public SchoolDto getItem() {
		List<School> schools = entityManager.createQuery("from School", School.class).getResultList();
		if (schools.isEmpty()) {
			return null;
		}
		SchoolDto dto = new SchoolDto();
		BeanUtils.copyProperties(schools.get(0), dto);
		return dto;
	}
}
