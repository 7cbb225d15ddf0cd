/*
 * Builds HQL queries over CourseScoreSetResult records and runs them through BaseDao. Both query
 * methods apply the same department restriction from DataAuthorityUtils and the same academic-year
 * and semester split. They write the derived values back onto the query dto, where the named
 * parameters in the text are expected. The paged query then adds optional filters and a fixed
 * order, while the unpaged one stops after the semester filter.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dao.ICourseScoreSetResultDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreSetQueryDto;
import com.talvirio.po.cu.edu.score.CourseScoreSetResult;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class CourseScoreSetResultDaoImpl extends BaseDao<CourseScoreSetResult> implements ICourseScoreSetResultDao{
	@Override
	public Page<CourseScoreSetResult> getCourseScoreSetPagedList(CourseScoreSetQueryDto queryDto,
			int pageIndex, int pageSize) {
		StringBuilder sb = new StringBuilder();
		sb.append("Select c from  CourseScoreSetResult c where 1=1 ");
        // The restriction applies when isAuthority is null or true and the current account is not
        // a system account. With an empty unit list, the appended 1!=1 makes the query return no
        // rows rather than run an IN over an empty list.
        if ((queryDto.getIsAuthority() == null || (queryDto.getIsAuthority() != null && queryDto.getIsAuthority())) && !DataAuthorityUtils.isSystemAccount()) {
			List<String> departmentIdList = DataAuthorityUtils.getCommencementUnitList();
			if(departmentIdList.size() == 0) {
				sb.append(" and 1!=1 ");
			} else {
				queryDto.setDepartmentIdList(departmentIdList);
				sb.append(" and c.departmentId in :departmentIdList ");
			}
		}
		if (StringUtils.isNoneBlank(queryDto.getSemester())&&!queryDto.getSemester().equals("-1")) {
			// The semester is split on the underscore, so "12_3" gives academicYear 12 and
			// semesterCode "3"; the value "-1" means all semesters.
			Integer academicYear=Integer.parseInt(queryDto.getSemester().split("_")[0]);
			String semesterCode=queryDto.getSemester().split("_")[1];
			queryDto.setAcademicYear(academicYear);
			queryDto.setSemesterCode(semesterCode);
			sb.append(" and c.academicYear=:academicYear and c.semesterCode =:semesterCode ");
		}
		if(StringUtils.isNotBlank(queryDto.getDepartmentId())) {
			sb.append(" and c.departmentId =:departmentId");
		}
		if(StringUtils.isNotBlank(queryDto.getCourseId())) {
			sb.append(" and c.courseId =:courseId");
		}
		if(StringUtils.isNotBlank(queryDto.getTeachingClassNo())) {
			sb.append(" and c.teachingClassNo =:teachingClassNo");
		}
		if(StringUtils.isNotBlank(queryDto.getStatus())) {
			// Status "1" keeps rows that have a scoreRegimenId, and any other non-blank value
			// keeps rows without one.
			if (queryDto.getStatus().equals("1")) {
				sb.append(" and c.scoreRegimenId is not null ");
			} else {
				sb.append(" and c.scoreRegimenId is null ");
			}
		}
		if(StringUtils.isNotBlank(queryDto.getSetStatusFlag())) {
			// The same two-way rule applies to setStatusFlag: "1" keeps rows with an entryUserId
			// and any other non-blank value keeps rows without one.
			if (queryDto.getSetStatusFlag().equals("1")) {
				sb.append(" and c.entryUserId is not null ");
			} else {
				sb.append(" and c.entryUserId is null ");
			}
		}
        if (StringUtils.isNotBlank(queryDto.getTeacherNameAndNo())) {
			sb.append(" and (c.teacherNo like :teacherNameAndNo or c.teacherName like :teacherNameAndNo)");
			// The dto field is overwritten with the wrapped pattern, so "abc" becomes "%abc%" and
			// matches anywhere in the teacher number or name.
			queryDto.setTeacherNameAndNo("%" + queryDto.getTeacherNameAndNo()+ "%");
		}
		sb.append(" order by SORT_SIMPLIFIED_CHINESE(c.departmentName) asc, SORT_SIMPLIFIED_CHINESE(c.teachingClassNo)  asc ");
		// The dto now carries departmentIdList, academicYear, semesterCode and the wrapped search
		// text next to the caller's own filter values, and is handed over with the query text.
		Page<CourseScoreSetResult> page = super.getObjectListByHql(sb.toString(),
				queryDto, pageSize, pageIndex, false);
		return page;
	}

	@Override
	public List<CourseScoreSetResult> getScoreNoSetNum(CourseScoreSetQueryDto queryDto) {
		StringBuilder sb = new StringBuilder();
		sb.append("Select c from  CourseScoreSetResult c where 1=1 ");
        if ((queryDto.getIsAuthority() == null || (queryDto.getIsAuthority() != null && queryDto.getIsAuthority())) && !DataAuthorityUtils.isSystemAccount()) {
			List<String> departmentIdList = DataAuthorityUtils.getCommencementUnitList();
			if(departmentIdList.size() == 0) {
				sb.append(" and 1!=1 ");
			} else {
				queryDto.setDepartmentIdList(departmentIdList);
				sb.append(" and c.departmentId in :departmentIdList ");
			}
		}
		if (StringUtils.isNoneBlank(queryDto.getSemester())&&!queryDto.getSemester().equals("-1")) {
			Integer academicYear=Integer.parseInt(queryDto.getSemester().split("_")[0]);
			String semesterCode=queryDto.getSemester().split("_")[1];
			queryDto.setAcademicYear(academicYear);
			queryDto.setSemesterCode(semesterCode);
			sb.append(" and c.academicYear=:academicYear and c.semesterCode =:semesterCode ");
		}
		// This applies the same authority and semester rules as the paged query, but no other
		// filters and no ordering, and it returns the full matching list rather than a number.
		return super.getObjectListByHql(sb.toString(), queryDto);
	}

	@Override
	public CourseScoreSetResult getItemById(String id) {
		// Loads by primary key through BaseDao and casts the result to CourseScoreSetResult.
		return (CourseScoreSetResult) super.getObjectById(CourseScoreSetResult.class, id);
	}
}
