/*
 * Returns one page of PracticalStatistic rows for an academic year and semester, built as HQL from
 * whichever DTO filters are set; the query DTO also carries each named parameter. The course,
 * class and user-list text filters go through SqlBuilder.LikeAllAndReplace and overwrite their DTO
 * fields. The isKKQuery flag selects scope and order. When true, kdepartmentId is limited to the
 * commencement unit list and rows sort by that department name and course number; otherwise
 * departmentId is limited to the department list and rows sort by grade, department, major and
 * course.
 */
package com.talvirio.cu.edu.courseplan.practice.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.practice.dao.IPracticalStatisticDao;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalStatisticQueryDto;
import com.talvirio.po.cu.edu.courseplan.PracticalStatistic;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class PracticalStatisticDaoImpl extends BaseDao<PracticalStatistic> implements IPracticalStatisticDao{

	@SuppressWarnings("unchecked")
	@Override
	public Page<PracticalStatistic> getPracticalStatisticPagedList(PracticalStatisticQueryDto queryDto) {
		Integer academicYear = queryDto.getAcademicYear();
		String semesterCode = queryDto.getSemesterCode();
		String  kdepartmentId     = queryDto.getKdepartmentId();
		String  courseNoOrName    = queryDto.getCourseNoOrName();
		String  tacheTypeCode     = queryDto.getTacheTypeCode();

		String  useridList        = queryDto.getUseridList();

		Integer grade             =queryDto.getGrade();
		String  departmentId      =queryDto.getDepartmentId();
		String  majorId           =queryDto.getMajorId();
		String  className         =queryDto.getClassName();

		StringBuffer hql = new StringBuffer("from PracticalStatistic where 1=1");
		// If year or semester is missing, every filter is skipped and an empty page keeping the
		// requested page size and index is returned.
		if(academicYear!=null && StringUtils.isNotEmpty(semesterCode)){
			hql.append(" and academicYear=:academicYear and semesterCode=:semesterCode");
			if(StringUtils.isNotEmpty(kdepartmentId)){
				hql.append(" and kdepartmentId=:kdepartmentId");
			}
			if(StringUtils.isNotEmpty(courseNoOrName)){
				queryDto.setCourseNoOrName(SqlBuilder.LikeAllAndReplace(courseNoOrName));
				hql.append(" and (courseNo like :courseNoOrName OR courseName like :courseNoOrName) ");
			}
			if(StringUtils.isNotEmpty(tacheTypeCode)){
				hql.append(" and tacheTypeCode=:tacheTypeCode");
			}
			
			if(StringUtils.isNotEmpty(className)){
				// The class and user-list searches use like rather than equality, and the
				// rewritten DTO value replaces what the caller passed.
				queryDto.setClassName(SqlBuilder.LikeAllAndReplace(className));
				hql.append(" and (className like :className ) ");
			}
			if(StringUtils.isNotEmpty(useridList)){
				queryDto.setUseridList(SqlBuilder.LikeAllAndReplace(useridList));
				hql.append(" and (userIdlist like :useridList ) ");
			}
			// Only a positive grade filters; 0 or null means any grade.
			if(grade!=null&&grade>0){
				hql.append(" and grade=:grade");
			}
			if(StringUtils.isNotEmpty(departmentId)){
				hql.append(" and departmentId=:departmentId");
			}
			if(StringUtils.isNotEmpty(majorId)){
				hql.append(" and majorId=:majorId");
			}
			
			// A null flag counts as false and falls through to the department-list branch.
			if(queryDto.getIsKKQuery() != null && queryDto.getIsKKQuery()){
				List<String> kdepartmentIdList = new ArrayList<>();
				kdepartmentIdList = DataAuthorityUtils.getCommencementUnitList();
				queryDto.setKdepartmentIdList(kdepartmentIdList);
				// A null unit list leaves kdepartmentId unrestricted and an empty one returns an
				// empty page; otherwise the list is bound as :kdepartmentIdList.
				if(kdepartmentIdList != null){
					if(kdepartmentIdList.size() <= 0){
						
						Page<PracticalStatistic> page = new Page<PracticalStatistic>(queryDto.getPageSize(),queryDto.getPageIndex(),0);
						page.setList(new ArrayList<PracticalStatistic>());
						return page;
					}
					hql.append(" and kdepartmentId in :kdepartmentIdList");
				}
				
				hql.append(" ORDER BY SORT_SIMPLIFIED_CHINESE(kdepartmentName) asc,SORT_SIMPLIFIED_CHINESE(courseNo) asc ");
			}else{
				
				List<String> departmentIdList = new ArrayList<>();
				departmentIdList = DataAuthorityUtils.getDepartmentList();
				queryDto.setDepartmentIdList(departmentIdList);
				// The same three cases apply here to the department list and departmentId.
				if(departmentIdList != null){
					if(departmentIdList.size() <= 0){
						
						Page<PracticalStatistic> page = new Page<PracticalStatistic>(queryDto.getPageSize(),queryDto.getPageIndex(),0);
						page.setList(new ArrayList<PracticalStatistic>());
						return page;
					}
					hql.append(" and departmentId in :departmentIdList");
				}
				
				hql.append(" ORDER BY SORT_SIMPLIFIED_CHINESE(grade) asc,SORT_SIMPLIFIED_CHINESE(departmentName) asc,SORT_SIMPLIFIED_CHINESE(majorName) asc,SORT_SIMPLIFIED_CHINESE(courseNo) asc ");
			}

			// The DTO passed here must still hold the rewritten search values and the scope list
			// set above.
			Page<PracticalStatistic> pageResult = super.getObjectListByHql(hql.toString(), queryDto, queryDto.getPageSize(), queryDto.getPageIndex(), false);
			return pageResult;
		}
		Page<PracticalStatistic> page = new Page<PracticalStatistic>(queryDto.getPageSize(),queryDto.getPageIndex(),0);
		page.setList(new ArrayList<PracticalStatistic>());
		return page;
	}

}
