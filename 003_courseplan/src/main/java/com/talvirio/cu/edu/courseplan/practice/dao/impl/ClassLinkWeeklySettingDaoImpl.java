/*
 * Builds and runs a paged HQL query over department-level weekly setting rows. Clauses are
 * appended from the query DTO, which also supplies the named parameters, so values rewritten on it
 * (course pattern, authorised unit list) are what the query binds; a missing year or semester, or
 * an empty unit list, short-circuits to an empty page.
 */
package com.talvirio.cu.edu.courseplan.practice.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.practice.dao.IClassLinkWeeklySettingDao;
import com.talvirio.cu.edu.courseplan.practice.dto.ClassLinkWeeklySettingQueryDto;
import com.talvirio.po.cu.edu.courseplan.ClassLinkWeeklySettingDepartment;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ClassLinkWeeklySettingDaoImpl extends BaseDao<ClassLinkWeeklySettingDepartment> implements IClassLinkWeeklySettingDao {

	@Override
	public Page<ClassLinkWeeklySettingDepartment> getPagedList(ClassLinkWeeklySettingQueryDto queryDto) {
		Integer academicYear = queryDto.getAcademicYear();
		String semesterCode = queryDto.getSemesterCode();
		String departmentId = queryDto.getDepartmentId();
		String courseNoOrName = queryDto.getCourseNoOrName();
		String tacheTypeCode = queryDto.getTacheTypeCode();
		Integer setState = queryDto.getSetState();
		
		StringBuffer hql = new StringBuffer("from ClassLinkWeeklySettingDepartment vlt where 1=1");

		// Both year and semester are required: without either, an empty page (last constructor
		// argument 0, empty list) is returned and no query runs.
		if (academicYear == null || StringUtils.isEmpty(semesterCode)) {
			Page<ClassLinkWeeklySettingDepartment> page = new Page<>(queryDto.getPageSize(), queryDto.getPageIndex(), 0);
			page.setList(new ArrayList<>());
			return page;
		}else{
			hql.append(" and academicYear=:academicYear and semesterCode=:semesterCode" );
		}
		
		if (StringUtils.isNotEmpty(departmentId)) {
			hql.append(" and departmentId=:departmentId");
		}
		
		if (StringUtils.isNotEmpty(courseNoOrName)) {
			// The search text is replaced on the DTO by the SqlBuilder.LikeAllAndReplace result,
			// which is what :courseNoOrName binds to in both LIKE tests.
			queryDto.setCourseNoOrName(SqlBuilder.LikeAllAndReplace(courseNoOrName));
			hql.append(" and (courseNo like :courseNoOrName OR courseName like :courseNoOrName) ");
		}
		
		if (StringUtils.isNotEmpty(tacheTypeCode)) {
			hql.append(" and tacheTypeCode=:tacheTypeCode");
		}
	
		// Integer.valueOf(1).equals is null-safe; 1 keeps rows with setstate above 0, 2 keeps rows
		// equal to 0, and null or any other value adds no filter.
		if(Integer.valueOf(1).equals(setState)){
			hql.append(" and setstate > 0");
		}else if(Integer.valueOf(2).equals(setState)){
			hql.append(" and setstate = 0 ");
		}
		List<String> kdepartmentIdList = new ArrayList<String>();
		kdepartmentIdList = DataAuthorityUtils.getCommencementUnitList();
		queryDto.setKdepartmentIdList(kdepartmentIdList);
		// A null unit list adds no restriction, an empty one returns an empty page, and a list
		// such as [A, B] restricts departmentId to A or B.
		if(kdepartmentIdList != null){
			if(kdepartmentIdList.size() <= 0 ){
				Page<ClassLinkWeeklySettingDepartment> page = new Page<>(queryDto.getPageSize(), queryDto.getPageIndex(), 0);
				page.setList(new ArrayList<>());
				return page;
			}else{
				hql.append(" and departmentId in :kdepartmentIdList");
			}
			
		}
		
		hql.append(" ORDER BY SORT_SIMPLIFIED_CHINESE(departmentName) asc, SORT_SIMPLIFIED_CHINESE(courseNo) asc");

		Page<ClassLinkWeeklySettingDepartment> pageResult = super.getObjectListByHql(hql.toString(), queryDto, queryDto.getPageSize(), queryDto.getPageIndex(), false);
		return pageResult;
	}

}
