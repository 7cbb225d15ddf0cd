package com.talvirio.cu.edu.studentarchives.student.business;

import com.talvirio.component.dto.SelectDto;
import com.talvirio.cu.edu.studentarchives.student.dto.ArchivesRegisterDto;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryArchivesRegisterDto;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryYearsInSchoolDto;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarCommonDto;

import java.util.List;

/**
 * 学生登记表
 * 
 *
 */
public interface IArchivesRegisterBusiness {

	/**
	 * 学生登记
	 * 
	 * @param archivesRegisterDto
	 */
	void add(ArchivesRegisterDto archivesRegisterDto);

	/**
	 * 学校在校学生年级年份
	 * 
	 * @param queryDto
	 * @return
	 */
	List<SelectDto> getGradesInSchool(QueryArchivesRegisterDto queryDto);

	/**
	 * 获取该学校的在校年级
	 * 
	 * @param queryDto
	 * @return
	 */
	List<SelectDto> getGradesInSchool(QueryArchivesRegisterDto queryDto, boolean isAuthority);

	/**
	 * 根据年级和专业获取学校所有班级信息
	 * 
	 * @param queryDto
	 * @return
	 */
	List<SelectDto> getClassInfoInSchool(QueryArchivesRegisterDto queryDto);

	/**
	 * 学校在校学生院系专业信息
	 * 
	 * @param queryDto
	 * @return
	 */
	List<SelectDto> getDepartmentInSchool(QueryYearsInSchoolDto queryDto);

	/**
	 * 学校在校学生专业学生信息
	 * 
	 * @param queryDto
	 * @return
	 */
	List<SelectDto> getMajorsInSchool(QueryYearsInSchoolDto queryDto);

	/**
	 * 获取所有在校学年学期
	 * 
	 * @return
	 */
	List<SchoolCalendarCommonDto> getAcademicYearSemester(QueryArchivesRegisterDto queryDto);

	/**
	 * 获取在校学生年级年份
	 * 
	 * @param queryDto
	 * @return
	 */
	List<SelectDto> getAcademicYear(QueryArchivesRegisterDto queryDto);

}
