/*
 * Exposes the student roll endpoints under /stu/studentRoll as thin delegates to the injected
 * IStudentRollBusiness. The paged query and the export are each checked against their own
 * AuthCode. The export writes the workbook built by the business layer through FileExportResponse.
 * getCurrentStudent forwards its filter and an ordering string.
 */
package com.talvirio.cu.edu.studentarchives.statistics.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.studentarchives.statistics.business.IStudentRollBusiness;
import com.talvirio.cu.edu.studentarchives.statistics.dto.QueryStudentRollDto;
import com.talvirio.cu.edu.studentarchives.statistics.dto.StudentRollDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.io.IOException;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stu/studentRoll")
public class StudentRollController {
	
	/**
	 * Shared by every handler; all work below goes through this business bean.
	 */
	@Resource
	private IStudentRollBusiness studentRollBusiness;

	@RequestMapping(value = "/getPagedList", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.StudentArchives_Statistics_StudentRoll)
	public ResultResponse getPagedList(QueryStudentRollDto queryStudentRollDto, int pageIndex, int pageSize){
		ResultResponse result = new ResultResponse();
		// The page is placed into the response data as returned, with no changes to its contents
		// or totals.
		Page<StudentRollDto> studentVoPage = studentRollBusiness.getPagedList(queryStudentRollDto, pageIndex, pageSize);
		result.setData(studentVoPage);
		return result;
	}
	
	@RequestMapping(value = "/export", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.StudentArchives_Statistics_StudentRoll_Export)
	public void export(QueryStudentRollDto queryStudentRollDto) throws IOException, IllegalArgumentException, IllegalAccessException {
		// FileExportResponse writes the download itself, so this handler returns nothing and sends
		// no ResultResponse.
		FileExportResponse export=new FileExportResponse();
		FileExportDto bean = studentRollBusiness.export(queryStudentRollDto);
		// Only the workbook and file name are taken from the DTO; any File it may carry is not
		// read here.
		export.export(bean.getWorkbook(), bean.getFileName());
	}
	
	@RequestMapping(value = "/getCurrentStudent", method = RequestMethod.GET)
	public ResultResponse getCurrentStudent(QueryStudentRollDto queryStudentRollDto, String orderBy){
		// orderBy is forwarded unchanged, so any checking or mapping of it happens in the business
		// layer.
		return new ResultResponse(studentRollBusiness.getCurrentStudent(queryStudentRollDto, orderBy));
	}
}
