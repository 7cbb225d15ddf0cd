/*
 * Declares the lookup of academic year and semester combinations, filtered by the fields of an
 * archives register query DTO.
 */
package com.talvirio.cu.edu.studentarchives.student.dao;

import com.talvirio.cu.edu.studentarchives.student.dto.QueryArchivesRegisterDto;
import com.talvirio.po.cu.edu.studentarchives.ArchivesCalendar;

import java.util.List;

public interface IArchivesCalendarDao {

	
	/**
	 * 获取学年学期相关信息
	 * @param queryDto
	 * @return
	 */
	public List<ArchivesCalendar> getAcademicYearSemester(QueryArchivesRegisterDto queryDto);
	
}
