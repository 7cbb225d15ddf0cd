/*
 * Stand-in for the platform's school service, over the platform's school table (one row).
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

@Service
public class SchoolBusinessImpl implements ISchoolBusiness {

	@PersistenceContext
	private EntityManager entityManager;

	/**
	 * 学校信息; 没有时为 null
	 */
	@Override
	public SchoolDto getItem() {
		List<School> list = entityManager.createQuery("from School", School.class).getResultList();
		if (list.isEmpty()) {
			return null;
		}
		SchoolDto dto = new SchoolDto();
		BeanUtils.copyProperties(list.get(0), dto);
		return dto;
	}
}
