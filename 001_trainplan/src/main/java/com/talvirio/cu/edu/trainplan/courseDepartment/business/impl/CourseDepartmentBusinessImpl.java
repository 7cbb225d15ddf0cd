/*
 * Manages which departments act as course-offering units by reading and rewriting department
 * records through the department business service. getList turns the query DTO into a Department
 * filter and returns the service's list as it is. batchUpdate reads the current user once, checks
 * first when the flag is 0, then reloads, edits and saves each department in turn.
 */
package com.talvirio.cu.edu.trainplan.courseDepartment.business.impl;

import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.cu.edu.trainplan.course.business.ICourseBusiness;
import com.talvirio.cu.edu.trainplan.courseDepartment.business.ICourseDepartmentBusiness;
import com.talvirio.cu.edu.trainplan.courseDepartment.dto.CourseDepartmentQueryDto;
import com.talvirio.po.udf.Department;
import com.talvirio.udf.department.business.IDepartmentBusiness;
import com.talvirio.udf.department.dto.DepartmentDto;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class CourseDepartmentBusinessImpl implements ICourseDepartmentBusiness {

	@Resource
	private IDepartmentBusiness departmentBusiness;

	@Resource
	private ICourseBusiness CourseBusinessImpl;

	@Override
	public List<DepartmentDto> getList(CourseDepartmentQueryDto QueryDto) {
		// Only number, name, start-class flag and type code go into the filter; any other query
		// fields are not used here.
		Department dept = new Department();
		dept.setDepartmentNo(QueryDto.getDepartmentNo());
		dept.setDepartmentName(QueryDto.getDepartmentName());
		dept.setIsStartClass(QueryDto.getIsStartClass());
		dept.setDepartmentTypeCode(QueryDto.getDepartmentTypeCode());

		List<DepartmentDto> list = departmentBusiness.getDepartmentAllList(dept);
		return list;
	}

	@Override
	public void batchUpdate(String[] ids, Integer flag) {
		UserSession userSession = UserSessionContext.getUserSession();
		// Integer.valueOf(0).equals(flag) also handles a null flag, which skips the check. Because
		// all ids are checked before the loop, a blocked cancel changes nothing: with ids {a, b}
		// where b has readNum 3, the exception is thrown before a is updated.
		if (Integer.valueOf(0).equals(flag)) {
			validateDelete(ids);
		}

		for (String id : ids) {
			DepartmentDto dpt = departmentBusiness.getItemByDePartmentId(id);
			Department dept = new Department();
			// Copying the loaded DTO keeps the department's other fields, so only the flag, update
			// time and updater id change on save.
			BeanUtils.copyProperties(dpt, dept);
			dept.setIsStartClass(flag);
			dept.setUpdateTime(new Date());
			dept.setUpdateUserId(userSession.getUserInfo().getUserId());

			departmentBusiness.update(dept);
		}
	}

	private void validateDelete(String[] ids) {
		boolean flag = false;
		for (String id : ids) {
			//当前的id是指 组织机构的开课单位id
			Department dept = new Department();
			dept.setDepartmentId(id);
			List<DepartmentDto> list = departmentBusiness.getDepartmentAllList(dept);
			// Only the first match is read, and an id with no match passes. The loop stops at the
			// first department whose readNum is above zero.
			if (list != null && list.size() > 0) {
				DepartmentDto dep = list.get(0);
				if (dep != null) {
					int readNum = dep.getReadNum().intValue();
					if (readNum > 0) {
						flag = true;
						break;
					} else {
						flag = false;
					}
				}
			}
		}

		if (flag == true) {
			throw new BusinessException("开课单位已关联数据,不能取消");
		}
	}
}
