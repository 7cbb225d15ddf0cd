/*
 * Builds HQL queries over TeachingWantStudent rows from a TeachingStudentQueryDto and returns
 * either a sorted list or a row count. Both methods first require an academic year above zero with
 * a semester code, and then a theoretical task id. If any of these is missing, the method returns
 * an empty result without querying. Optional filters are added only for fields that are set, and
 * the dto itself is passed to BaseDao as the source of the named parameters.
 */
package com.talvirio.cu.edu.choicecourse.manage.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.cu.edu.choicecourse.manage.dao.ITeachingWantStudentDao;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentQueryDto;
import com.talvirio.po.cu.edu.choicecourse.TeachingWantStudent;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class TeachingWantStudentDaoImpl extends BaseDao<TeachingWantStudent> implements
		ITeachingWantStudentDao {

	@SuppressWarnings("unchecked")
	@Override
	public List<TeachingWantStudent> getList(
			TeachingStudentQueryDto queryDto) {
		// The constant 1=1 lets every later condition begin with and, whatever subset of
		// conditions is appended.
		StringBuffer hql = new StringBuffer(" from TeachingWantStudent where 1=1 ");
		// Year and semester are required together: a null, zero or negative year, or a blank
		// semester, returns an empty list before any query runs.
		if (queryDto.getAcademicYear() != null && queryDto.getAcademicYear() > 0 && StringUtils.isNotBlank(queryDto.getSemesterCode())) {
			hql.append(" and academicYear=:academicYear and semesterCode =:semesterCode ");
		} else {
			return new ArrayList<TeachingWantStudent>();
		}
		// Without a theoretical task id no query runs either, so a list is always scoped to one
		// task.
		if(StringUtils.isNotBlank(queryDto.getTheoreticalTaskId())) {
			hql.append(" and theoreticalTaskId=:theoreticalTaskId ");
		} else {
			return new ArrayList<TeachingWantStudent>();
		}
		if(StringUtils.isNotBlank(queryDto.getClassId())) {
			hql.append(" and classId =:classId");
		}
		
		if(StringUtils.isNotBlank(queryDto.getStudentName())) {
			// Overwrites studentName on the caller's dto with its LikeAllAndReplace form, and that
			// one parameter is matched against both name and student number.
			queryDto.setStudentName(SqlBuilder.LikeAllAndReplace(queryDto.getStudentName()));
			hql.append(" and (studentName LIKE :studentName or studentNo LIKE :studentName) ");
		}
		if (StringUtils.isNotBlank(queryDto.getSchoolStatus())) {
			hql.append(" and schoolStatus =:schoolStatus ");
		}
		
		// Only a userNum of exactly 0 adds this filter; null or any other value, such as 1, leaves
		// userNum unrestricted.
		if(queryDto.getUserNum()!=null && queryDto.getUserNum()==0)
		{
			hql.append(" and userNum=0 ");
		}
		if(queryDto.getUserCourseNum()!=null &&queryDto.getUserCourseNum()==2)
		{
			hql.append(" and userNum<>2 ");
		}
		// An empty list adds nothing, so an in() with zero items is never built.
		if (queryDto.getUserIdList() != null && queryDto.getUserIdList().size() > 0) {
			hql.append(" and userId in(:userIdList)" );
		}
		hql.append(" order by SORT_SIMPLIFIED_CHINESE(className) ASC,SORT_SIMPLIFIED_CHINESE(studentNo) ASC");
		return (List<TeachingWantStudent>) super.getObjectListByHql(hql.toString(), queryDto);
		
	}

	/**
	 * Counts with the same required filters as getList and returns 0 instead of querying when
	 * year, semester or task id is missing; unlike getList it can filter by a single userId, has
	 * no userCourseNum filter and applies no ordering.
	 */
	@Override
	public int getTeachingWantStudentCount(TeachingStudentQueryDto queryDto) {
		StringBuffer hql = new StringBuffer(" from TeachingWantStudent where 1=1 ");
		if (queryDto.getAcademicYear() != null && queryDto.getAcademicYear() > 0 && StringUtils.isNotBlank(queryDto.getSemesterCode())) {
			hql.append(" and academicYear=:academicYear and semesterCode =:semesterCode ");
		} else {
			return 0;
		}
		
		if (StringUtils.isNotBlank(queryDto.getTheoreticalTaskId())) {
			hql.append(" and theoreticalTaskId=:theoreticalTaskId ");
		} else {
			return 0;
		}
		if(StringUtils.isNotBlank(queryDto.getClassId())) {
			hql.append(" and classId =:classId");
		}
		
		if(StringUtils.isNotBlank(queryDto.getStudentName())) {
			// This also rewrites the dto's studentName, so passing the same dto to getList
			// afterwards runs LikeAllAndReplace on the already converted value.
			queryDto.setStudentName(SqlBuilder.LikeAllAndReplace(queryDto.getStudentName()));
			hql.append(" and (studentName LIKE :studentName or studentNo LIKE :studentName) ");
		}
		
		if (StringUtils.isNotBlank(queryDto.getSchoolStatus())) {
			hql.append(" and schoolStatus =:schoolStatus ");
		}
		
		if(queryDto.getUserNum()!=null&&queryDto.getUserNum()==0)
		{
			hql.append(" and userNum=0 ");
		}
		
		if(StringUtils.isNotBlank(queryDto.getUserId()))
		{
			hql.append(" and userId=:userId ");
		}
		
		if (queryDto.getUserIdList() != null && queryDto.getUserIdList().size() > 0) {
			hql.append(" and userId in(:userIdList)" );
		}
		int count = super.getObjectCountByHql(hql.toString(), queryDto, false);
		return count;
	}

}
