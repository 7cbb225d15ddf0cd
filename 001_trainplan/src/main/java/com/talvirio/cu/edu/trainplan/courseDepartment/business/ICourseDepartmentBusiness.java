/*
 * Declares the operations for course-offering departments: listing departments by filter and
 * switching the start-class flag of many departments at once.
 */
package com.talvirio.cu.edu.trainplan.courseDepartment.business;

import com.talvirio.cu.edu.trainplan.courseDepartment.dto.CourseDepartmentQueryDto;
import com.talvirio.udf.department.dto.DepartmentDto;

import java.util.List;

/**
 * 开课单位
 */
public interface ICourseDepartmentBusiness {

	List<DepartmentDto> getList(CourseDepartmentQueryDto QueryDto);

	void batchUpdate(String[] ids, Integer flag);

}
