/*
 * Stand-in for the platform's department DAO.
 */
package com.talvirio.udf.department.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.po.udf.Department;
import com.talvirio.udf.department.dao.IDepartmentDao;
import com.talvirio.udf.department.dto.DepartmentQueryDto;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class DepartmentDaoImpl extends BaseDao<Department> implements IDepartmentDao {

	/**
	 * 院系, 按院系号排序: 给出 departmentIdList 时只取其中的(空表则没有), 给出类别时只取该类别的
	 * (调用方的第一个参数总是 null)
	 */
	/**
	 * 全部院系, 按院系号排序
	 */
	@Override
	public List<Department> getList() {
		return super.getObjectListByHql("from Department order by departmentNo", null);
	}

	@Override
	public List<Department> getListByQuery(Department department, DepartmentQueryDto queryDto) {
		StringBuilder hql = new StringBuilder("from Department where 1=1");
		if (queryDto.getDepartmentIdList() != null) {
			hql.append(queryDto.getDepartmentIdList().isEmpty() ? " and 1=0" : " and departmentId in :departmentIdList");
		}
		if (StringUtils.isNotBlank(queryDto.getDepartmentClassCode())) {
			hql.append(" and departmentTypeCode = :departmentClassCode");
		}
		hql.append(" order by departmentNo");
		return super.getObjectListByHql(hql.toString(), queryDto);
	}
}
