/*
 * Exposes the course-department operations over HTTP under /trainplan/unit. Each endpoint carries
 * an authority check and hands the request straight to the business layer.
 */
package com.talvirio.cu.edu.trainplan.courseDepartment.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.trainplan.courseDepartment.business.ICourseDepartmentBusiness;
import com.talvirio.cu.edu.trainplan.courseDepartment.dto.CourseDepartmentQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;
import com.talvirio.udf.department.dto.DepartmentDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 开课单位
 *
 */
@RestController
@RequestMapping("/trainplan/unit")
public class CourseDepartmentController {
	@Resource
	private ICourseDepartmentBusiness commencementUnitBusiness;

	@RequestMapping("/getList")
	@AuthorityValidate(AuthCode.TrainPlan_CourseResource_Department)
	public ResultResponse getList(CourseDepartmentQueryDto departmentQueryDto) {
		ResultResponse result = new ResultResponse();
		List<DepartmentDto> datalist = commencementUnitBusiness.getList(departmentQueryDto);
		result.setData(datalist);
		return result;
	}

	/**
	 * @param ids 主要为id的数组
	 */
	@RequestMapping(value = "/updateStartClassStatus", method = RequestMethod.POST)
	@AuthorityValidate({
			// Both the set and the cancel permission codes are listed because one endpoint serves
			// both directions, chosen by flag.
			AuthCode.TrainPlan_CourseResource_Department_SetClassDept,
			AuthCode.TrainPlan_CourseResource_Department_CancelClassDept
	})
	public ResultResponse updateStartClassStatus(@RequestParam("ids[]") String[] ids, Integer flag) {
		commencementUnitBusiness.batchUpdate(ids, flag);
		ResultResponse result = new ResultResponse();
		return result;
	}
}
