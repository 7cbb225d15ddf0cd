/*
 * Lists the distinct combinations of academic year, semester code and current-semester flag from
 * the calendar records, newest year and semester first. The result is narrowed by whichever of
 * year, semester and student the query DTO supplies. A null or -1 year, or a blank semester code
 * or student ID, adds no filter, and the DTO itself supplies the named parameters.
 */
package com.talvirio.cu.edu.studentarchives.student.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.studentarchives.student.dao.IArchivesCalendarDao;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryArchivesRegisterDto;
import com.talvirio.po.cu.edu.studentarchives.ArchivesCalendar;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * 学年学期 Dao接口实现类
 *
 */
@Repository
public class ArchivesCalendarDaoImpl extends BaseDao<ArchivesCalendar> implements IArchivesCalendarDao {

	@Override
	public List<ArchivesCalendar> getAcademicYearSemester(QueryArchivesRegisterDto queryDto) {
		StringBuffer hql = new StringBuffer();

		hql.append(" select distinct academicYear,semesterCode,isCurrentSemester from ArchivesCalendar");

		hql.append(" where 1=1 ");

		if (queryDto.getAcademicYear() != null && queryDto.getAcademicYear() != -1) {
			hql.append(" and academicYear=:academicYear ");
		}

		if (StringUtils.isNoneBlank(queryDto.getSemesterCode())) {
			hql.append(" and semesterCode =:semesterCode ");
		}

		// The DTO's studentId fills the :studentId placeholder and is compared with the calendar
		// record's userId property.
		if (StringUtils.isNoneBlank(queryDto.getStudentId())) {
			hql.append(" and userId=:studentId");
		}

		hql.append(" order by academicYear desc,semesterCode desc ");

		return super.getObjectListByHql(hql.toString(), queryDto);
	}
}
