/*
 * Runs a paged HQL query returning distinct LinkTeacherView projections for one academic year and
 * semester, adding a filter only for each DTO field that is set. The query DTO also supplies the
 * named parameters, so placeholders and DTO values must stay in step. Department access is checked
 * through DataAuthorityUtils, and each failed precondition returns an empty page rather than an
 * error.
 */
package com.talvirio.cu.edu.courseplan.practice.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.practice.dao.ILinkTeacherViewDao;
import com.talvirio.cu.edu.courseplan.practice.dto.LinkTeacherQueryDto;
import com.talvirio.metadata.enumeration.common.SetState;
import com.talvirio.po.cu.edu.courseplan.LinkTeacherView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class LinkTeacherViewDaoImpl extends BaseDao<LinkTeacherView> implements ILinkTeacherViewDao {

	@SuppressWarnings("unchecked")
	@Override
	public Page<LinkTeacherView> getPagedList(LinkTeacherQueryDto queryDto) {
		Integer academicYear = queryDto.getAcademicYear();
		String semesterCode = queryDto.getSemesterCode();
		String departmentId = queryDto.getDepartmentId();
		String courseNoOrName = queryDto.getCourseNoOrName();
		String tacheTypeCode = queryDto.getTacheTypeCode();
		Integer setState = queryDto.getSetState();

		Page<LinkTeacherView> page = new Page<LinkTeacherView>(0);
		page.setList(new ArrayList<LinkTeacherView>());

		StringBuffer hql = new StringBuffer(
				"select DISTINCT new LinkTeacherView(vlt.academicYear,vlt.semesterCode,vlt.departmentId,vlt.departmentName,vlt.courseId,vlt.courseNo,vlt.courseName,vlt.tacheTypeCode,vlt.credit,vlt.teachers) from LinkTeacherView vlt where 1=1");
		// Year and semester are both required; if either is null or empty, the empty page is
		// returned and no query runs.
		if (academicYear != null && StringUtils.isNoneEmpty(semesterCode)) {
			hql.append(" and academicYear=:academicYear and semesterCode=:semesterCode");
			if(StringUtils.isNoneEmpty(departmentId)){
				// For a non-system account, a requested department outside its commencement units
				// returns the empty page.
				if(!DataAuthorityUtils.isSystemAccount() && !DataAuthorityUtils.getCommencementUnitList().contains(departmentId)){//无权限
					return page;
				}
				hql.append(" and departmentId=:departmentId");
			}else{
				//跨院开设查询涉及的教学单位查询
				if(!DataAuthorityUtils.isSystemAccount()){
					List<String> list = DataAuthorityUtils.getCommencementUnitList();
					// With no department given, a non-system account is limited to its unit list,
					// which is passed through the DTO; an empty list means no access, so the empty
					// page is returned.
					if (list.size() != 0) {
						queryDto.setDepartmentIdList(list);
						hql.append(" and departmentId in(:departmentIdList)");
					} else {
						return page;
					}
				 }
			};
			if(StringUtils.isNoneEmpty(courseNoOrName)){
				queryDto.setCourseNoOrName(SqlBuilder.LikeAllAndReplace(courseNoOrName));
				hql.append(" and (courseNo like :courseNoOrName  OR courseName like :courseNoOrName) ");
			}
			if(StringUtils.isNoneEmpty(tacheTypeCode)){
				hql.append(" and tacheTypeCode=:tacheTypeCode");
			}
			if(setState != null ){
				// A value equal to SetState.Yes keeps rows that have a teacher, any other non-null
				// value keeps rows without one, and null applies neither filter.
				if(setState.equals(SetState.Yes.getValue())){
					hql.append(" and teacherId is not null");
				}else{
					hql.append(" and teacherId is null");
				}
			}
			hql.append(" order by SORT_SIMPLIFIED_CHINESE(departmentName) asc,courseNo asc");
			// The total is the size of the full unpaged result of the same query, and it is passed
			// with the page size and index to load one page.
			Integer count = super.getObjectListByHql(hql.toString(), queryDto).size();
			Page<LinkTeacherView> pageResult = super.getObjectListByHql(count,hql.toString(), queryDto.getPageSize(),
					queryDto.getPageIndex(), queryDto, false);
			return pageResult;
		} else {
			return page;
		}
	}
}
