/*
 * Builds and runs a paged HQL query over grade-and-major weekly setting rows, appending clauses
 * from the query DTO, which also supplies the named parameters. The course pattern and the
 * personal data authority list are written back to the DTO before the query so they bind; an empty
 * page is returned early when year or semester is missing or the authority list is empty.
 */
package com.talvirio.cu.edu.courseplan.practice.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.practice.dao.IClassLinkWeeklySettingGradeMajorDao;
import com.talvirio.cu.edu.courseplan.practice.dto.ClassLinkWeeklySettingGradeMajorQueryDto;
import com.talvirio.po.cu.edu.courseplan.ClassLinkWeeklySettingGradeMajor;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ClassLinkWeeklySettingGradeMajorDaoImpl extends BaseDao<ClassLinkWeeklySettingGradeMajor> implements IClassLinkWeeklySettingGradeMajorDao {

	@Override
	public Page<ClassLinkWeeklySettingGradeMajor> getGradeMajorPageList(ClassLinkWeeklySettingGradeMajorQueryDto queryDto) {
		Integer academicYear = queryDto.getAcademicYear();
		String semesterCode = queryDto.getSemesterCode();
		Integer grade =queryDto.getGrade();
		String departmentId = queryDto.getDepartmentId();
		String majorId = queryDto.getMajorId();
		String courseNoOrName = queryDto.getCourseNoOrName();
		Integer setState = queryDto.getSetState();
		
		
		StringBuffer hql = new StringBuffer("from ClassLinkWeeklySettingGradeMajor vlt where 1=1");
		
		// With one argument isNoneEmpty behaves as isNotEmpty, so this matches the
		// department-level DAO: no year or no semester yields an empty page without querying.
		if (academicYear == null || !StringUtils.isNoneEmpty(semesterCode)) {
			Page<ClassLinkWeeklySettingGradeMajor> page = new Page<>(queryDto.getPageSize(), queryDto.getPageIndex(), 0);
			page.setList(new ArrayList<>());
			return page;
		}else{
			hql.append(" and academicYear=:academicYear and semesterCode=:semesterCode" );
		}
		
		if (grade != null) {
			hql.append(" and grade=:grade");
		}
		
		// The DTO's departmentId is compared with the yxDepartmentId column.
		if (StringUtils.isNoneEmpty(departmentId)) {
			hql.append(" and yxDepartmentId=:departmentId");
		}
		
		if (StringUtils.isNoneEmpty(majorId)) {
			hql.append(" and majorId=:majorId");
		}
		
		if (StringUtils.isNoneEmpty(departmentId)) {
			hql.append(" and yxDepartmentId=:departmentId");
		}
		
		if (StringUtils.isNoneEmpty(courseNoOrName)) {
			// The raw text is replaced on the DTO by the SqlBuilder.LikeAllAndReplace result,
			// which both LIKE tests bind to.
			queryDto.setCourseNoOrName(SqlBuilder.LikeAllAndReplace(courseNoOrName));
			hql.append(" and (courseNo like :courseNoOrName  OR courseName like :courseNoOrName )");
		}
		
		List<String> departmentIdList = new ArrayList<String>();
		
		departmentIdList = DataAuthorityUtils.getDepartmentList();;//个人数据权限
		queryDto.setDepartmentIdList(departmentIdList);
		// Null means no department restriction; an empty list returns an empty page before the
		// state filter is reached; otherwise yxDepartmentId must be in the list.
		if(departmentIdList != null){
			if(departmentIdList.size() <= 0 ){
				Page<ClassLinkWeeklySettingGradeMajor> page = new Page<>(queryDto.getPageSize(), queryDto.getPageIndex(), 0);
				page.setList(new ArrayList<>());
				return page;
			}else{
				hql.append(" and yxDepartmentId in :departmentIdList");
			}
			
		}
	
		// 1 keeps rows with setstate above 0 and 2 keeps setstate equal to 0; the null check runs
		// before unboxing, so null skips both tests.
		if(setState != null && setState==1){
			hql.append(" and setstate > 0");
		}else if(setState != null && setState==2){
			hql.append(" and setstate = 0 ");
		}
		hql.append(" ORDER BY SORT_SIMPLIFIED_CHINESE(grade) asc,SORT_SIMPLIFIED_CHINESE(yxDepartmentName) asc,SORT_SIMPLIFIED_CHINESE(majorName) asc,SORT_SIMPLIFIED_CHINESE(courseNo) asc");
		
		Page<ClassLinkWeeklySettingGradeMajor> pageResult = super.getObjectListByHql(hql.toString(), queryDto, queryDto.getPageSize(), queryDto.getPageIndex(), false);
		return pageResult;
		
	}

}
