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
	 * 专业下拉(院系条件见 IMajorDao.getAllList), 不含 majorIds 中的专业(如年级已有的专业)
	 */
	@Override
	public List<MajorDto> getList(MajorQueryDto queryDto) {
		MajorQueryDto daoQuery = new MajorQueryDto();
		daoQuery.setDepartmentId(queryDto.getDepartmentId());
		List<MajorDto> list = new ArrayList<MajorDto>();
		for (Major major : majorDao.getAllList(daoQuery)) {
			if (queryDto.getMajorIds() == null || !queryDto.getMajorIds().contains(major.getMajorId())) {
				list.add(toDto(major));
			}
		}
		return list;
	}

	/**
	 * 一个专业; 没有时为 null
	 */
	@Override
	public MajorDto getItem(String majorId) {
		for (Major major : majorDao.getAllList(new MajorQueryDto())) {
			if (major.getMajorId().equals(majorId)) {
				return toDto(major);
			}
		}
		return null;
	}

	private MajorDto toDto(Major major) {
		MajorDto dto = new MajorDto();
		dto.setName(major.getMajorName());
		dto.setValue(major.getMajorId());
		dto.setMajorId(major.getMajorId());
		dto.setDepartmentId(major.getDepartmentId());
		dto.setEducationSys(major.getEducationSys());
		return dto;
	}
}
