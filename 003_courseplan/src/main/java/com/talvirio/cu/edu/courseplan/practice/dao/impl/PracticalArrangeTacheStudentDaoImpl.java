/*
 * Returns one page of PracticalArrangeTacheStudent rows for an academic year and semester, adding
 * a filter for each DTO field that is set; the DTO also holds the named parameters. Rows are
 * limited to the departments from DataAuthorityUtils.getDepartmentList and ordered by course
 * number, grade, department, major and then group.
 */
package com.talvirio.cu.edu.courseplan.practice.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.practice.dao.IPracticalArrangeTacheStudentDao;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalArrangeTacheQueryDto;
import com.talvirio.po.cu.edu.courseplan.PracticalArrangeTacheStudent;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class PracticalArrangeTacheStudentDaoImpl extends BaseDao<PracticalArrangeTacheStudent>  implements IPracticalArrangeTacheStudentDao{


	@SuppressWarnings("unchecked")
	@Override
	public Page<PracticalArrangeTacheStudent> getPagedList(PracticalArrangeTacheQueryDto queryDto) {

		Integer academicYear = queryDto.getAcademicYear();
		String semesterCode = queryDto.getSemesterCode();
		Integer grade=queryDto.getGrade();
		String departmentId=queryDto.getDepartmentId();
		String majorId=queryDto.getMajorId();
		String courseNoOrName = queryDto.getCourseNoOrName();
		String courseId =queryDto.getCourseId();
		Integer groupNo=queryDto.getGroupNo();

		StringBuffer hql = new StringBuffer("from PracticalArrangeTacheStudent vlt where 1=1");
		// Year and semester are both needed; otherwise an empty page carrying the requested page
		// size and index is returned.
		if(academicYear!=null && StringUtils.isNotEmpty(semesterCode)){
			hql.append(" and academicYear=:academicYear and semesterCode=:semesterCode");
			// Grade and group number filter only when positive, so 0 means no filter.
			if(grade!=null && grade>0){
				hql.append(" and grade=:grade");
			}
			if(StringUtils.isNotEmpty(departmentId)){
				hql.append(" and departmentId=:departmentId");
			}
			if(StringUtils.isNotEmpty(majorId)){
				hql.append(" and majorId=:majorId");
			}
			if(StringUtils.isNotEmpty(courseNoOrName)){
				// The DTO field is replaced by the rewritten search text, which then binds to both
				// the course number and the course name comparison.
				queryDto.setCourseNoOrName(SqlBuilder.LikeAllAndReplace(courseNoOrName));
				hql.append(" and (courseNo like :courseNoOrName OR courseName like :courseNoOrName) ");
			}
			if(groupNo!=null&& groupNo >0){
				hql.append(" and groupNo=:groupNo");
			}
			if(StringUtils.isNotEmpty(courseId)){
				hql.append(" and courseId=:courseId");
			}
			
			List<String> departmentIdList = new ArrayList<>();
			departmentIdList = DataAuthorityUtils.getDepartmentList();
			// The list is stored on the DTO before the emptiness check, so it is set even when an
			// empty page is returned.
			queryDto.setDepartmentIdList(departmentIdList);
			// A null department list adds no restriction and an empty one returns an empty page.
			// Any other list is bound as :departmentIdList, alongside any single departmentId
			// equality already added.
			if(departmentIdList != null){
				if(departmentIdList.size() <= 0){
					
					Page<PracticalArrangeTacheStudent> page = new Page<PracticalArrangeTacheStudent>(queryDto.getPageSize(),queryDto.getPageIndex(),0);
					page.setList(new ArrayList<PracticalArrangeTacheStudent>());
					return page;
				}
				hql.append(" and departmentId in :departmentIdList");
			}
			
			// groupNo is ordered directly, while the other sort keys pass through
			// SORT_SIMPLIFIED_CHINESE.
			hql.append(" ORDER BY SORT_SIMPLIFIED_CHINESE(courseNo) asc,SORT_SIMPLIFIED_CHINESE(grade) asc, SORT_SIMPLIFIED_CHINESE(departmentName) asc, SORT_SIMPLIFIED_CHINESE(majorName) asc, groupNo  asc ");
			
			Page<PracticalArrangeTacheStudent> pageResult = super.getObjectListByHql(hql.toString(), queryDto, queryDto.getPageSize(), queryDto.getPageIndex(), false);
			return pageResult;
		}
		Page<PracticalArrangeTacheStudent> page = new Page<PracticalArrangeTacheStudent>(queryDto.getPageSize(),queryDto.getPageIndex(),0);
		page.setList(new ArrayList<PracticalArrangeTacheStudent>());
		return page;
	}

}
