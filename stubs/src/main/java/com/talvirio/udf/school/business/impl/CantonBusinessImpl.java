/*
 * Stand-in for the platform's administrative division service, over the platform's division table.
 */
package com.talvirio.udf.school.business.impl;

import com.talvirio.po.udf.Canton;
import com.talvirio.udf.school.business.ICantonBusiness;
import com.talvirio.udf.school.dto.CantonDto;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;

@Service
public class CantonBusinessImpl implements ICantonBusiness {

	@PersistenceContext
	private EntityManager entityManager;

	/**
	 * 全部的省、市、区(name 为名称, value 为代码)
	 */
	@Override
	public List<CantonDto> getList() {
		List<CantonDto> list = new ArrayList<CantonDto>();
		for (Canton canton : entityManager.createQuery("from Canton order by cantonCode", Canton.class).getResultList()) {
			CantonDto dto = new CantonDto();
			dto.setName(canton.getCantonName());
			dto.setValue(canton.getCantonCode());
			list.add(dto);
		}
		return list;
	}
}
