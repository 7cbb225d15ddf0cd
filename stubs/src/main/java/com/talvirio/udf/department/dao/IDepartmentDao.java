/*
 * Stand-in for the platform's department DAO.
 */
package com.talvirio.udf.department.dao;

import com.talvirio.po.udf.Department;
import com.talvirio.udf.department.dto.DepartmentQueryDto;

import java.util.List;

public interface IDepartmentDao {

	List<Department> getList();

	List<Department> getListByQuery(Department department, DepartmentQueryDto queryDto);
}
