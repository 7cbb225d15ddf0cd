/*
 * Stand-in for the platform's major DAO.
 */
package com.talvirio.udf.major.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.po.udf.Major;
import com.talvirio.udf.major.dao.IMajorDao;
import com.talvirio.udf.major.dto.MajorQueryDto;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class MajorDaoImpl extends BaseDao<Major> implements IMajorDao {

	/**
	 * 专业, 按专业代码排序: 给出院系时只取其下的, 给出 majorIds 时只取这些(空表则没有)
	 */
	@Override
	public List<Major> getAllList(MajorQueryDto queryDto) {
		StringBuilder hql = new StringBuilder("from Major where 1=1");
		if (StringUtils.isNotBlank(queryDto.getDepartmentId()) && !"-1".equals(queryDto.getDepartmentId())) {
			hql.append(" and departmentId = :departmentId");
		}
		if (queryDto.getMajorIds() != null) {
			hql.append(queryDto.getMajorIds().isEmpty() ? " and 1=0" : " and majorId in :majorIds");
		}
		hql.append(" order by majorNo");
		return super.getObjectListByHql(hql.toString(), queryDto);
	}
}
