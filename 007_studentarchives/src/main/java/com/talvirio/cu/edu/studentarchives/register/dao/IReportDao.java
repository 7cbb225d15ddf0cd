/*
 * Declares persistence operations for per-student report records: add, bulk delete, update, lookup
 * by user, year and semester, and two list queries.
 */
package com.talvirio.cu.edu.studentarchives.register.dao;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.cu.edu.studentarchives.register.dto.QueryListReportDto;
import com.talvirio.po.cu.edu.studentarchives.Report;

import java.util.List;

public interface IReportDao {
	
	void add(Report register,UserInfo userInfo);
	
	void delete(List<Report> items);
	
	void update(Report register,UserInfo userInfo);
	
	Report getItem(String userId,Integer academicYear,String semesterCode);
	
	//单表内查询学年	、学期代码	、报到状态
	List<Report> getListReport(QueryListReportDto queryDto);
	//多查询学年	、学期代码	、学号
	List<Report> getListReportByParam(QueryListReportDto queryDto);
	
}
