/*
 * Serves the per-course score requirement settings, with each endpoint gated by AuthorityValidate
 * using a query or set code. Two read endpoints hand query DTOs to ICourseScoreSetBusiness and
 * wrap the result in ResultResponse. The write endpoint replaces a major's settings by first
 * deleting existing rows and then saving the posted list. It relies on the first list element to
 * describe which rows to delete.
 */
package com.talvirio.cu.edu.graduation.config.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.graduation.config.business.ICourseScoreSetBusiness;
import com.talvirio.cu.edu.graduation.config.dto.CourseScoreSetDto;
import com.talvirio.cu.edu.graduation.config.dto.CourseScoreSetQueryDto;
import com.talvirio.cu.edu.graduation.config.dto.RequirementQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/grad/courseScoreSet")
public class CourseScoreSetController {
	
	@Resource
	private ICourseScoreSetBusiness courseScoreSetBusiness;

	@RequestMapping("/getListByDepartment")
	@AuthorityValidate(AuthCode.Graduation_RuleSeting_RequirementCourseScroe_Query)
	public ResultResponse getListByDepartment(RequirementQueryDto requirementQueryDto, int pageIndex, int pageSize) throws Exception {
		ResultResponse result = new ResultResponse();
		result.setData(courseScoreSetBusiness.getPageByDeparment(requirementQueryDto, pageIndex, pageSize));
		return result;
	}
	
	@RequestMapping("/getListByMajorAllCourse")
	@AuthorityValidate(AuthCode.Graduation_RuleSeting_RequirementCourseScroe_Set_Query)
	public ResultResponse getListByMajorAllCourse(CourseScoreSetQueryDto courseScoreSetQueryDto)throws Exception {
		ResultResponse result = new ResultResponse();
		result.setData(courseScoreSetBusiness.getListAllCourse(courseScoreSetQueryDto));
		return result;
	}
	
	@RequestMapping("/getListByMajorSettedCourse")
	@AuthorityValidate(AuthCode.Graduation_RuleSeting_RequirementCourseScroe_Set)
	public ResultResponse getListByMajorSettedCourse(CourseScoreSetQueryDto courseScoreSetQueryDto)throws Exception {
		ResultResponse result = new ResultResponse();
		result.setData(courseScoreSetBusiness.getListSettedCourse(courseScoreSetQueryDto));
		return result;
	}
	
	@RequestMapping("/updateByMajor")
	@AuthorityValidate(AuthCode.Graduation_RuleSeting_RequirementCourseScroe_Set)
	@Transactional
	public ResultResponse updateByMajor(@RequestBody ArrayList<CourseScoreSetDto> courseScoreSetDtoList)throws Exception {
		ResultResponse result = new ResultResponse();
		// The first element doubles as the scope of the replacement: its properties are copied by
		// name into a query DTO, which selects the rows to delete. For example, a list holding a
		// marker with major and grade but an empty courseId, followed by two courses, deletes that
		// major's rows, drops the marker and saves the two courses. A first element that has a
		// courseId is kept and saved too.
		if(courseScoreSetDtoList!=null && courseScoreSetDtoList.size() > 0){
			CourseScoreSetQueryDto courseScoreSetQueryDto = new CourseScoreSetQueryDto();
			
			CourseScoreSetDto courseScoreSetDto = courseScoreSetDtoList.get(0);
			if(courseScoreSetDto != null){
				BeanUtils.copyProperties(courseScoreSetDto, courseScoreSetQueryDto);
				courseScoreSetBusiness.delete(courseScoreSetQueryDto);
				
				if(!StringUtils.isNoneEmpty(courseScoreSetDto.getCourseId()))
					courseScoreSetDtoList.remove(courseScoreSetDto);
			}
		}
		// A null or empty body skips the delete and still reaches update with that value. Under
		// the method's @Transactional, an exception from update rolls back the delete as well.
		courseScoreSetBusiness.update(courseScoreSetDtoList);
		return result;
	}
}
