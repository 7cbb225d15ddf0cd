/*
 * Declares the report service: paged report lists, adding and deleting report records, and Excel
 * exports. A separate paged list and export serve the teacher-service view, and both take the same
 * QueryReportDto filter type as the general list. The export methods declare the I/O, reflection
 * and POI format exceptions a template-based workbook build may raise.
 */
package com.talvirio.cu.edu.studentarchives.register.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.studentarchives.register.dto.PageReportDto;
import com.talvirio.cu.edu.studentarchives.register.dto.QueryReportDto;
import com.talvirio.cu.edu.studentarchives.register.dto.ReportDto;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;

public interface IReportBusiness {

	Page<PageReportDto> getPagedReportList(QueryReportDto queryDto, int pageIndex, int pageSize);

	void add(ReportDto dto);
	
	void delete(ReportDto dto);

	FileExportDto exportReportRoll(QueryReportDto queryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException;
	
	FileExportDto exportTeacherServiceReportRoll(QueryReportDto queryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException;

	Page<PageReportDto> getPagedReportListInTeacherService(QueryReportDto queryDto, int pageIndex, int pageSize);

}
