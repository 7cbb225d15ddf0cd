/*
 * Returns one page of PracticalArrangeStatistic rows for an academic year and semester, built as
 * HQL from whichever DTO filters are set; the query DTO also carries each named parameter. The
 * isKKQuery flag picks the access scope. When true, kdepartmentId is limited to the commencement
 * unit list and rows are ordered by that department first; otherwise departmentId is limited to
 * the department list and rows are ordered by grade first. A missing year or semester, or an empty
 * access list, returns an empty page that keeps the requested page size and index.
 */
package com.talvirio.cu.edu.courseplan.practice.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.practice.dao.IPracticalArrangeStatisticDao;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalArrangeStatisticQueryDto;
import com.talvirio.po.cu.edu.courseplan.PracticalArrangeStatistic;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class PracticalArrangeStatisticDaoImpl extends BaseDao<PracticalArrangeStatistic> implements IPracticalArrangeStatisticDao {

	@SuppressWarnings("unchecked")
	@Override
	public Page<PracticalArrangeStatistic> getPracticalArrangeStatisticPagedList(
			PracticalArrangeStatisticQueryDto queryDto) {

		Integer academicYear = queryDto.getAcademicYear();
		String semesterCode = queryDto.getSemesterCode();
		String kdepartmentId=queryDto.getKdepartmentId();
		String courseNoOrName = queryDto.getCourseNoOrName();
		String tacheTypeCode= queryDto.getTacheTypeCode();
		Integer groupNo=queryDto.getGroupNo();
		String useridList=queryDto.getUseridList();
		String studentNoOrName=queryDto.getStudentNoOrName();
		Integer grade=queryDto.getGrade();
		String departmentId=queryDto.getDepartmentId();
		String majorId=queryDto.getMajorId();

		StringBuffer hql = new StringBuffer("from PracticalArrangeStatistic where 1=1");
		// All other filters sit inside this check, so without year and semester none of them
		// applies.
		if(academicYear!=null && StringUtils.isNotEmpty(semesterCode)){
			hql.append(" and academicYear=:academicYear and semesterCode=:semesterCode");
			if(StringUtils.isNotEmpty(kdepartmentId)){
				hql.append(" and kdepartmentId=:kdepartmentId");
			}
			if(StringUtils.isNotEmpty(courseNoOrName)){
				// As with the other text searches below, the DTO field is overwritten with the
				// rewritten value before it is bound; a second call with the same DTO sends the
				// already rewritten value back through SqlBuilder.
				queryDto.setCourseNoOrName(SqlBuilder.LikeAllAndReplace(courseNoOrName));
				hql.append(" and (courseNo like :courseNoOrName OR courseName like :courseNoOrName) ");
			}
			if(StringUtils.isNotEmpty(tacheTypeCode)){
				hql.append(" and tacheTypeCode=:tacheTypeCode");
			}
			// Group and grade filters apply only to positive values, so 0 counts as unset.
			if(groupNo!=null && groupNo >0){
				hql.append(" and groupNo=:groupNo");
			}
			if(StringUtils.isNotEmpty(useridList)){
				queryDto.setUseridList(SqlBuilder.LikeAllAndReplace(useridList));
				hql.append(" and (userIdlist like :useridList ) ");
			}
			if(StringUtils.isNotEmpty(studentNoOrName)){
				queryDto.setStudentNoOrName(SqlBuilder.LikeAllAndReplace(studentNoOrName));
				hql.append(" and (studentNo like :studentNoOrName OR studentName like :studentNoOrName) ");
			}
			
			if(grade!=null &&  grade>0){
				hql.append(" and grade=:grade");
			}
			if(StringUtils.isNotEmpty(departmentId)){
				hql.append(" and departmentId=:departmentId");
			}
			if(StringUtils.isNotEmpty(majorId)){
				hql.append(" and majorId=:majorId");
			}
			
			// A null flag is treated as false, so the department-list branch is the default.
			if(queryDto.getIsKKQuery() != null && queryDto.getIsKKQuery()){
				List<String> kdepartmentIdList = new ArrayList<>();
				kdepartmentIdList = DataAuthorityUtils.getCommencementUnitList();
				queryDto.setKdepartmentIdList(kdepartmentIdList);
				// A null list adds no scope clause and an empty list returns an empty page. A
				// non-empty list is bound as :kdepartmentIdList and may combine with an explicit
				// kdepartmentId equality added above.
				if(kdepartmentIdList != null){
					if(kdepartmentIdList.size() <= 0){
						
						Page<PracticalArrangeStatistic> page = new Page<PracticalArrangeStatistic>(queryDto.getPageSize(),queryDto.getPageIndex(),0);
						page.setList(new ArrayList<PracticalArrangeStatistic>());
						return page;
					}
					hql.append(" and kdepartmentId in :kdepartmentIdList");
				}
				
				hql.append(" ORDER BY SORT_SIMPLIFIED_CHINESE(kdepartmentName) asc,SORT_SIMPLIFIED_CHINESE(courseNo) asc,SORT_SIMPLIFIED_CHINESE(grade) asc ,SORT_SIMPLIFIED_CHINESE(departmentName) asc,SORT_SIMPLIFIED_CHINESE(majorName) asc,SORT_SIMPLIFIED_CHINESE(groupNo) asc,SORT_SIMPLIFIED_CHINESE(studentNo) asc");
			}else{
				
				List<String> departmentIdList = new ArrayList<>();
				departmentIdList = DataAuthorityUtils.getDepartmentList();
				queryDto.setDepartmentIdList(departmentIdList);
				// The same three cases apply here to departmentId and the department list.
				if(departmentIdList != null){
					if(departmentIdList.size() <= 0){
						
						Page<PracticalArrangeStatistic> page = new Page<PracticalArrangeStatistic>(queryDto.getPageSize(),queryDto.getPageIndex(),0);
						page.setList(new ArrayList<PracticalArrangeStatistic>());
						return page;
					}
					hql.append(" and departmentId in :departmentIdList");
				}
				
				hql.append(" ORDER BY SORT_SIMPLIFIED_CHINESE(grade) asc,SORT_SIMPLIFIED_CHINESE(departmentName) asc,SORT_SIMPLIFIED_CHINESE(majorName) asc,SORT_SIMPLIFIED_CHINESE(courseNo) asc ,SORT_SIMPLIFIED_CHINESE(groupNo) asc,SORT_SIMPLIFIED_CHINESE(className) asc,SORT_SIMPLIFIED_CHINESE(studentNo) asc");
			}
			
			// Unlike the LinkTeacherView query, no separate count is computed here; the paged
			// overload receives the DTO, page size and index.
			Page<PracticalArrangeStatistic> pageResult = super.getObjectListByHql(hql.toString(), queryDto, queryDto.getPageSize(), queryDto.getPageIndex(), false);
			return pageResult;
		}
		Page<PracticalArrangeStatistic> page = new Page<PracticalArrangeStatistic>(queryDto.getPageSize(),queryDto.getPageIndex(),0);
		page.setList(new ArrayList<PracticalArrangeStatistic>());
		return page;

	}

}
