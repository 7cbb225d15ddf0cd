/*
 * Loads the teacher records that match the query through the DAO and copies each one into a DTO,
 * keeping the DAO's order. The whole list then goes to the dictionary cache before it is returned.
 */
package com.talvirio.cu.edu.courseplan.common.business.impl;

import com.talvirio.cu.edu.courseplan.common.business.ITeacherInfoBusiness;
import com.talvirio.cu.edu.courseplan.common.dao.ITeacherInfoDao;
import com.talvirio.cu.edu.courseplan.common.dto.TeacherInfoDto;
import com.talvirio.cu.edu.courseplan.common.dto.TeacherInfoQueryDto;
import com.talvirio.po.cu.edu.courseplan.TeacherInfo;
import com.talvirio.udf.dictionary.cache.DictionaryCache;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.beanutils.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * TeacherInfo
 * 
 * 描述： 实现
 */
@Service
public class TeacherInfoBusinessImpl implements ITeacherInfoBusiness {

	@Resource
	private ITeacherInfoDao teacherInfoDao;

	@Resource
	private DictionaryCache dictionaryCache;

	@Override
	public List<TeacherInfoDto> getList(TeacherInfoQueryDto query) throws Exception {

		List<TeacherInfo> list = teacherInfoDao.getList(query);
		List<TeacherInfoDto> dtos = new ArrayList<TeacherInfoDto>();
		for (TeacherInfo bean : list) {
			TeacherInfoDto item = new TeacherInfoDto();
			// Apache Commons BeanUtils takes the destination first, so this copies from the record
			// into the new DTO. Spring's version takes its arguments in the reverse order.
			BeanUtils.copyProperties(item, bean);
			dtos.add(item);
		}
		// 处理字典缓存
		dictionaryCache.setCache(dtos, TeacherInfoDto.class);
		return dtos;
	}

}
