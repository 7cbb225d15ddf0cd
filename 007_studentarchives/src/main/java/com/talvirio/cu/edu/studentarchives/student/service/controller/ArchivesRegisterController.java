/*
 * Exposes read-only lookup endpoints under /stu/archivesRegister that supply selection lists of
 * grades, departments, majors, classes, academic years and year-semesters. Each handler binds
 * request parameters into a query DTO and passes it to the injected IArchivesRegisterBusiness. It
 * then wraps the returned data in a new ResultResponse. The controller keeps no state of its own
 * between calls.
 */
package com.talvirio.cu.edu.studentarchives.student.service.controller;

import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.studentarchives.student.business.IArchivesRegisterBusiness;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryArchivesRegisterDto;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryYearsInSchoolDto;
import com.talvirio.metadata.enumeration.studentarchives.SchoolStatus;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stu/archivesRegister")
public class ArchivesRegisterController {
	
	@Resource
	private IArchivesRegisterBusiness  archivesRegisterBusiness;
	
	@RequestMapping("/getGradesInSchool")
	public ResultResponse getGradesInSchool(QueryArchivesRegisterDto queryDto) { 
		ResultResponse result = new ResultResponse();
		List<SelectDto> list=archivesRegisterBusiness.getGradesInSchool(queryDto);
		result.setData(list);
		return result;
	}
	
	/**
	 * Binds QueryYearsInSchoolDto rather than QueryArchivesRegisterDto, so the department and
	 * major lookups read a different set of request parameters than the grade, class and
	 * academic-year lookups.
	 */
	@RequestMapping("/getDepartmentInSchool")
	public ResultResponse getDepartmentInSchool(QueryYearsInSchoolDto queryDto) { 
		ResultResponse result = new ResultResponse();
		List<SelectDto> list=archivesRegisterBusiness.getDepartmentInSchool(queryDto);
		result.setData(list);
		return result;
	}
	
	@RequestMapping("/getMajorsInSchool")
	public ResultResponse getMajorsInSchool(QueryYearsInSchoolDto queryDto) { 
		ResultResponse result = new ResultResponse();
		List<SelectDto> list=archivesRegisterBusiness.getMajorsInSchool(queryDto);
		result.setData(list);
		return result;
	}
	
	@RequestMapping("/getClassInfoInSchool")
	public ResultResponse getClassInfoInSchool(QueryArchivesRegisterDto queryDto) { 
		ResultResponse result = new ResultResponse();
		// Overwrites any school status the client sent with the in-school value, so this endpoint
		// always asks the business layer for in-school classes; the teacher-service class lookups
		// call the same business method without this step.
		queryDto.setSchoolStatusCode(SchoolStatus.INSCHOOL.getValue());
		List<SelectDto> list=archivesRegisterBusiness.getClassInfoInSchool(queryDto);
		result.setData(list);
		return result;
	}
	
	@RequestMapping("/getAcademicYearSemester")
	public ResultResponse getAcademicYearSemester(QueryArchivesRegisterDto queryDto) {
		ResultResponse result = new ResultResponse();
		result.setData(archivesRegisterBusiness.getAcademicYearSemester(queryDto));
		return result;
	}
	
	@RequestMapping("/getAcademicYear")
	public ResultResponse getAcademicYear(QueryArchivesRegisterDto queryDto) {
		ResultResponse result = new ResultResponse();
		List<SelectDto> list=archivesRegisterBusiness.getAcademicYear(queryDto);
		result.setData(list);
		return result;
	}
}
