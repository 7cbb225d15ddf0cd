/*
 * Provides student headcount statistics under /stu/statistic, grouped either by class or by
 * department. Each grouping has a query that returns JSON and an export that writes a spreadsheet
 * download. All four handlers are gated by their own AuthCode and delegate to the injected
 * IStudentStatisticBusiness. The queries are mapped to GET and the exports to POST, so a client
 * must send the export filter as a POST request.
 */
package com.talvirio.cu.edu.studentarchives.statistics.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.studentarchives.statistics.business.IStudentStatisticBusiness;
import com.talvirio.cu.edu.studentarchives.statistics.dto.QueryStudentNumberOfClassDto;
import com.talvirio.cu.edu.studentarchives.statistics.dto.QueryStudentNumberOfDepartmentDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.io.IOException;

import javax.annotation.Resource;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stu/statistic")
public class StudentStatisticController {

	/**
	 * The only collaborator; counting and workbook building both happen behind this interface.
	 */
	@Resource
	private IStudentStatisticBusiness studentStatisticBusiness;
	
    /**
     * 按班级统计学生人数
     */
	@AuthorityValidate(AuthCode.StudentArchives_Statistics_StudentNumberOfClass)
	@RequestMapping(value = "/getClassStudent", method = RequestMethod.GET)
    public ResultResponse getStudentNumberOfClass(QueryStudentNumberOfClassDto queryStatisticsStudentDto) {
        // The counts are wrapped as returned; grouping and totals are computed in the business
        // layer.
        return new ResultResponse(studentStatisticBusiness.getStudentNumberOfClass(queryStatisticsStudentDto));
     }
    
    /**
   	 * 按班级统计学生人数导出
   	 */
   	@RequestMapping(value = "/exportClassStudent", method = RequestMethod.POST)
   	@AuthorityValidate(AuthCode.StudentArchives_Statistics_StudentNumberOfClass_Export)
   	public void exportStudentNumberOfClass(QueryStudentNumberOfClassDto queryDto)
   			throws IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException {
   		// A fresh FileExportResponse is built per call, so no export state is shared between
   		// requests.
   		FileExportResponse export = new FileExportResponse();
   		FileExportDto bean = studentStatisticBusiness.exportStudentNumberOfClass(queryDto);
   		// The workbook goes straight to the download stream; an InvalidFormatException raised
   		// while building it propagates unchanged.
   		export.export(bean.getWorkbook(), bean.getFileName());
   	}
    
    /**
     * 按部门统计学生人数
     */
	@AuthorityValidate(AuthCode.StudentArchives_Statistics_StudentNumberOfDepartment)
	@RequestMapping(value = "/getDepartmentStudent", method = RequestMethod.GET)
    public ResultResponse getStudentNumberOfDepartment(QueryStudentNumberOfDepartmentDto queryDto) {
        // Same flow as the class query, with a department filter instead of a class filter.
        return new ResultResponse(studentStatisticBusiness.getStudentNumberOfDepartment(queryDto));
     }
    
    /**
   	 * 按部门统计学生人数导出
   	 */
   	@RequestMapping(value = "/exportDepartmentStudent", method = RequestMethod.POST)
   	@AuthorityValidate(AuthCode.StudentArchives_Statistics_StudentNumberOfDepartment_Export)
   	public void exportStudentNumberOfDepartment(QueryStudentNumberOfDepartmentDto queryDto)
   			throws IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException {
   		// Mirrors the class export: the business layer builds the workbook and its name, and this
   		// handler only writes them out.
   		FileExportResponse export = new FileExportResponse();
   		FileExportDto bean = studentStatisticBusiness.exportStudentNumberOfDepartment(queryDto);
   		// Nothing is returned; the download is the whole response, and any failure surfaces as one
   		// of the declared exceptions.
   		export.export(bean.getWorkbook(), bean.getFileName());
   	}
}
