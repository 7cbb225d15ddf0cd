/*
 * Stand-in for the platform's department service, over the platform's department table.
 */
package com.talvirio.udf.department.business.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.po.udf.Department;
import com.talvirio.udf.department.business.IDepartmentBusiness;
import com.talvirio.udf.department.dto.DepartmentDto;
import com.talvirio.udf.department.dto.DepartmentQueryDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DepartmentBusinessImpl implements IDepartmentBusiness {

	@PersistenceContext
	private EntityManager entityManager;

	/**
	 * 按院系号、名称(包含)、是否开课单位、类别、id 查询; readNum 为以其为开课单位的(未删除)课程数
	 */
	@Override
	public List<DepartmentDto> getDepartmentAllList(Department department) {
		StringBuilder hql = new StringBuilder("from Department where 1=1");
		Map<String, Object> param = new HashMap<String, Object>();
		like(hql, param, "departmentNo", department.getDepartmentNo());
		like(hql, param, "departmentName", department.getDepartmentName());
		equal(hql, param, "departmentTypeCode", department.getDepartmentTypeCode());
		equal(hql, param, "departmentId", department.getDepartmentId());
		if (department.getIsStartClass() != null && department.getIsStartClass() != -1) {
			equal(hql, param, "isStartClass", department.getIsStartClass());
		}
		List<DepartmentDto> list = new ArrayList<DepartmentDto>();
		for (Department item : query(hql, param)) {
			DepartmentDto dto = toDto(item);
			dto.setReadNum(entityManager
					.createQuery("select count(*) from Course where departmentId = :departmentId and isDeleted = 0",
							Long.class)
					.setParameter("departmentId", item.getDepartmentId()).getSingleResult().intValue());
			list.add(dto);
		}
		return list;
	}

	@Override
	public DepartmentDto getItemByDePartmentId(String departmentId) {
		return getItem(departmentId);
	}

	@Override
	public DepartmentDto getItem(String departmentId) {
		Department department = entityManager.find(Department.class, departmentId);
		return department == null ? null : toDto(department);
	}

	@Override
	public void update(Department department) {
		entityManager.merge(department);
	}

	/**
	 * 开课单位下拉; isAuthority 时只取用户负责的开课单位
	 */
	@Override
	public List<SelectDto> getStartClassDepartmentSelectList(boolean isAuthority) {
		StringBuilder hql = new StringBuilder("from Department where isStartClass = 1");
		Map<String, Object> param = new HashMap<String, Object>();
		if (isAuthority && !DataAuthorityUtils.isSystemAccount()) {
			hql.append(" and departmentId in :departmentIdList");
			param.put("departmentIdList", DataAuthorityUtils.getCommencementUnitList());
		}
		return toSelect(query(hql, param));
	}

	@Override
	public String getDepartmentIdByName2(List<SelectDto> list, String name) {
		for (SelectDto item : list) {
			if (item.getName() != null && item.getName().equals(name)) {
				return item.getValue();
			}
		}
		return "";
	}

	/**
	 * 某类别的院系下拉; isAuthority 时只取用户负责的院系
	 */
	@Override
	public List<SelectDto> getDeptListByClass(DepartmentQueryDto queryDto, boolean isAuthority) {
		StringBuilder hql = new StringBuilder("from Department where 1=1");
		Map<String, Object> param = new HashMap<String, Object>();
		filter(hql, param, queryDto);
		if (isAuthority && !DataAuthorityUtils.isSystemAccount()) {
			hql.append(" and departmentId in :departmentIdList");
			param.put("departmentIdList", DataAuthorityUtils.getDepartmentList());
		}
		return toSelect(query(hql, param));
	}

	@Override
	public List<DepartmentDto> getListByClass(DepartmentQueryDto queryDto) {
		return getDepatmentSelectList(queryDto);
	}

	@Override
	public List<DepartmentDto> getDepatmentSelectList(DepartmentQueryDto queryDto) {
		StringBuilder hql = new StringBuilder("from Department where 1=1");
		Map<String, Object> param = new HashMap<String, Object>();
		filter(hql, param, queryDto);
		List<DepartmentDto> list = new ArrayList<DepartmentDto>();
		for (Department item : query(hql, param)) {
			list.add(toDto(item));
		}
		return list;
	}

	private void filter(StringBuilder hql, Map<String, Object> param, DepartmentQueryDto queryDto) {
		like(hql, param, "departmentNo", queryDto.getDepartmentNo());
		like(hql, param, "departmentName", queryDto.getDepartmentName());
		equal(hql, param, "departmentTypeCode", queryDto.getDepartmentClassCode());
		equal(hql, param, "campusId", queryDto.getCampusId());
	}

	private void like(StringBuilder hql, Map<String, Object> param, String name, String value) {
		if (StringUtils.isNotBlank(value)) {
			hql.append(" and ").append(name).append(" like :").append(name);
			param.put(name, "%" + value + "%");
		}
	}

	private void equal(StringBuilder hql, Map<String, Object> param, String name, Object value) {
		if (value != null && !"".equals(value)) {
			hql.append(" and ").append(name).append(" = :").append(name);
			param.put(name, value);
		}
	}

	private List<Department> query(StringBuilder hql, Map<String, Object> param) {
		TypedQuery<Department> query = entityManager.createQuery(hql.append(" order by departmentNo").toString(),
				Department.class);
		for (Map.Entry<String, Object> entry : param.entrySet()) {
			query.setParameter(entry.getKey(), entry.getValue());
		}
		return query.getResultList();
	}

	private DepartmentDto toDto(Department department) {
		DepartmentDto dto = new DepartmentDto();
		BeanUtils.copyProperties(department, dto);
		dto.setName(department.getDepartmentName());
		dto.setValue(department.getDepartmentId());
		return dto;
	}

	private List<SelectDto> toSelect(List<Department> departments) {
		List<SelectDto> list = new ArrayList<SelectDto>();
		for (Department department : departments) {
			SelectDto item = new SelectDto();
			item.setName(department.getDepartmentName());
			item.setValue(department.getDepartmentId());
			list.add(item);
		}
		return list;
	}
}
