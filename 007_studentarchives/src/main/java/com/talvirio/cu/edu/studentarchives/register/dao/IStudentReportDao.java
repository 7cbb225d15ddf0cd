/*
 * Declares a paged, filtered query over student report rows, taking a query dto plus page index
 * and size.
 */
package com.talvirio.cu.edu.studentarchives.register.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.studentarchives.register.dto.QueryReportDto;
import com.talvirio.po.cu.edu.studentarchives.StudentReport;

public interface IStudentReportDao {
	
	Page<StudentReport> getPagedReportList(QueryReportDto queryDto,int pageIndex,int pageSize);
	
}
