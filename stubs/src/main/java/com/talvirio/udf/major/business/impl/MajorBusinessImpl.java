/*
 * Stand-in for the platform's major service.
 */
package com.talvirio.udf.major.business.impl;

import com.talvirio.po.udf.Major;
import com.talvirio.udf.major.business.IMajorBusiness;
import com.talvirio.udf.major.dao.IMajorDao;
import com.talvirio.udf.major.dto.MajorDto;
import com.talvirio.udf.major.dto.MajorQueryDto;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class MajorBusinessImpl implements IMajorBusiness {

	@Resource
	private IMajorDao majorDao;

	/**
	 * 专业下拉(条件见 IMajorDao.getAllList)
	 */
	@Override
	public List<MajorDto> getList(MajorQueryDto queryDto) {
		List<MajorDto> list = new ArrayList<MajorDto>();
		for (Major major : majorDao.getAllList(queryDto)) {
			MajorDto dto = new MajorDto();
			dto.setName(major.getMajorName());
			dto.setValue(major.getMajorId());
			dto.setDepartmentId(major.getDepartmentId());
			list.add(dto);
		}
		return list;
	}
}
