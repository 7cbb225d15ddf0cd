/*
 * Queries StartNoClassPlan records, either one page at a time or as a full list. Both methods
 * filter by the account's departments, semester, grade, department, major, class type and training
 * level. Both sort by grade, major name and course number, without the campus sort used for
 * StartTheClassPlan. Semester parts and the department list are stored on the query DTO before it
 * goes to BaseDao with the HQL.
 */
package com.talvirio.cu.edu.trainplan.coursePlan.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.trainplan.coursePlan.dao.ITrainViewNoClassDao;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.CoursePlanQueryDto;
import com.talvirio.po.cu.edu.trainplan.StartNoClassPlan;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * 
 * @ClassName: TrainViewNoClassDaoImpl
 *
 */
@Repository
public class TrainViewNoClassDaoImpl extends BaseDao<StartNoClassPlan> implements ITrainViewNoClassDao {

	/**
	 * Returns one page. pageSize is passed to BaseDao before pageIndex.
	 */
	@Override
	public Page<StartNoClassPlan> getPagedList(CoursePlanQueryDto queryDto,
			int pageIndex, int pageSize) {
		StringBuilder sb=new StringBuilder();
		sb.append(" select s from StartNoClassPlan s where 1=1");
		// System accounts are not restricted. For any other account, an empty department list
		// appends "1!=1", so the page is empty.
		if (!DataAuthorityUtils.isSystemAccount()) {
			List<String> departmentIdList = DataAuthorityUtils
					.getDepartmentList();
			if (departmentIdList.size() == 0) {
				sb.append(" AND 1!=1 ");
			} else {
				queryDto.setDepartmentIdList(departmentIdList);
				sb.append(" and s.departmentId in:departmentIdList ");
			}
		}
		// "-1" means all semesters. Otherwise the value is split on "_", for example "2022_1"
		// gives academicYear 2022 and semesterCode "1". A value without "_" throws at [1].
		if (StringUtils.isNoneBlank(queryDto.getSemester()) && !queryDto.getSemester().equals("-1")) {
			Integer academicYear = Integer.parseInt(queryDto.getSemester().split("_")[0]);
			String semesterCode= queryDto.getSemester().split("_")[1];
			
			queryDto.setAcademicYear(academicYear);
			queryDto.setSemesterCode(semesterCode);
			
			sb.append(" and s.academicYear=:academicYear and s.semesterCode =:semesterCode ");
		}
		if (queryDto.getGrade() != null && queryDto.getGrade() != -1) {
			sb.append(" and s.grade =:grade ");
		}
		// A non-blank id is used as a filter, including "-1".
		if (StringUtils.isNotBlank(queryDto.getDepartmentId())) {
			sb.append(" and s.departmentId =:departmentId ");
		}
		if (StringUtils.isNotBlank(queryDto.getMajorId())) {
			sb.append(" and s.majorId =:majorId ");
		}
		if (queryDto.getClassType() != null && queryDto.getClassType() != -1) {
			sb.append(" and s.classType =:classType ");
		}
		// The training level filter is added only when a non-blank code is given.
		if (StringUtils.isNoneBlank(queryDto.getTrainingLevelCode())) {
			sb.append(" and s.trainingLevelCode =:trainingLevelCode ");
		}
		sb.append(" order by s.grade ,s.majorName,s.courseNo asc");
		return super.getObjectListByHql(sb.toString(), queryDto, pageSize,
				pageIndex, false);
	}

	/**
	 * Returns every match with the same filters as getPagedList. Here the semester clause comes
	 * before the department restriction. Because every clause is joined with "and", the order does
	 * not change which rows match.
	 */
	@Override
	public List<StartNoClassPlan> getList(CoursePlanQueryDto queryDto) {
		StringBuilder sb=new StringBuilder();
		sb.append(" select s from StartNoClassPlan s where 1=1");
		if (StringUtils.isNoneBlank(queryDto.getSemester()) && !queryDto.getSemester().equals("-1")) {
			Integer academicYear = Integer.parseInt(queryDto.getSemester().split("_")[0]);
			String semesterCode= queryDto.getSemester().split("_")[1];
			
			queryDto.setAcademicYear(academicYear);
			queryDto.setSemesterCode(semesterCode);
			
			sb.append(" and s.academicYear=:academicYear and s.semesterCode =:semesterCode ");
		}
		// If the account's department list is empty, "1!=1" makes the whole list empty.
		if (!DataAuthorityUtils.isSystemAccount()) {
			List<String> departmentIdList = DataAuthorityUtils
					.getDepartmentList();
			if (departmentIdList.size() == 0) {
				sb.append(" AND 1!=1 ");
			} else {
				queryDto.setDepartmentIdList(departmentIdList);
				sb.append(" and s.departmentId in:departmentIdList ");
			}
		}
		if (queryDto.getGrade() != null && queryDto.getGrade() != -1) {
			sb.append(" and s.grade =:grade ");
		}
		if (StringUtils.isNotBlank(queryDto.getDepartmentId())) {
			sb.append(" and s.departmentId =:departmentId ");
		}
		if (StringUtils.isNotBlank(queryDto.getMajorId())) {
			sb.append(" and s.majorId =:majorId ");
		}
		if (queryDto.getClassType() != null && queryDto.getClassType() != -1) {
			sb.append(" and s.classType =:classType ");
		}
		if (StringUtils.isNoneBlank(queryDto.getTrainingLevelCode())) {
			sb.append(" and s.trainingLevelCode =:trainingLevelCode ");
		}
		// Same ordering as getPagedList, so the full list and the pages agree.
		sb.append(" order by s.grade ,s.majorName,s.courseNo asc");
		return super.getObjectListByHql(sb.toString(), queryDto);
	}
}
