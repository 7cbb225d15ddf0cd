/*
 * Stand-in for the platform's department service.
 */
package com.talvirio.udf.department.business;

import com.talvirio.component.dto.SelectDto;
import com.talvirio.po.udf.Department;
import com.talvirio.udf.department.dto.DepartmentDto;
import com.talvirio.udf.department.dto.DepartmentQueryDto;

import java.util.List;

public interface IDepartmentBusiness {

	List<DepartmentDto> getDepartmentAllList(Department department);

	DepartmentDto getItemByDePartmentId(String departmentId);

	DepartmentDto getItem(String departmentId);

	void update(Department department);

	List<SelectDto> getStartClassDepartmentSelectList(boolean isAuthority);

	String getDepartmentIdByName2(List<SelectDto> list, String name);

	List<SelectDto> getDeptListByClass(DepartmentQueryDto queryDto, boolean isAuthority);

	List<DepartmentDto> getListByClass(DepartmentQueryDto queryDto);

	List<DepartmentDto> getDepatmentSelectList(DepartmentQueryDto queryDto);
}
