/*
 * Queries MarkupScoreOperator records in three ways: a filtered page of operator rows, the
 * distinct opening departments for a year, semester and user, and a count of rows still lacking a
 * courseScoreSetId. The paged list and the count share a department restriction. It applies when
 * isAuthority is null or true for a non-system account. The department-list query applies no such
 * restriction.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dao.IMarkupScoreOperatorDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.MarkupScoreEntryQueryDto;
import com.talvirio.po.cu.edu.score.MarkupScoreOperator;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class MarkupScoreOperatorDaoImpl extends BaseDao<MarkupScoreOperator> implements IMarkupScoreOperatorDao{
	@Override
	public Page<MarkupScoreOperator> getPagedList(MarkupScoreEntryQueryDto queryDto,
			int pageIndex, int pageSize) {
		StringBuilder sb = new StringBuilder();
		sb.append(" select mse from MarkupScoreOperator mse ");
		sb.append(" where 1=1 ");
		if ((queryDto.getIsAuthority() == null || (queryDto.getIsAuthority() != null && queryDto.getIsAuthority())) && !DataAuthorityUtils.isSystemAccount()) {
			List<String> openDepartmentIdList = DataAuthorityUtils.getCommencementUnitList();
			if(openDepartmentIdList.size() == 0) {
				sb.append(" and 1!=1 ");
			} else {
				queryDto.setOpenDepartmentIdList(openDepartmentIdList);
				sb.append(" and mse.openDepartmentId in :openDepartmentIdList ");
			}
		}
		if (queryDto.getStudyAcademicYear()!=null) {
			sb.append(" and mse.studyAcademicYear =:studyAcademicYear ");
		}
		if (StringUtils.isNotEmpty(queryDto.getStudySemesterCode())) {
			sb.append(" and mse.studySemesterCode =:studySemesterCode ");
		}
		if (StringUtils.isNotEmpty(queryDto.getOpenDepartmentId())) {
			sb.append(" and mse.openDepartmentId =:openDepartmentId ");
		}
		if (StringUtils.isNotEmpty(queryDto.getCourseId())) {
			sb.append(" and mse.courseId =:courseId ");
		}
		// Status 1 keeps rows linked to a course score set, any other non-null value keeps
		// unlinked rows, and null applies neither filter.
		if (queryDto.getStatus()!=null) {
			if (queryDto.getStatus()==1) {
				sb.append(" and mse.courseScoreSetId is not null ");
			} else {
				sb.append(" and mse.courseScoreSetId is null ");
			}
		}
		if (StringUtils.isNoneBlank(queryDto.getTeacherNameorNo())) {
			sb.append(" and (mse.teacherNo like :teacherNameorNo or mse.teacherName like :teacherNameorNo)");
			// Both search fields are wrapped in % on the dto itself, so "abc" becomes "%abc%" and
			// matches anywhere in the number or the name.
			queryDto.setTeacherNameorNo("%" + queryDto.getTeacherNameorNo()
					+ "%");
		}
		if (StringUtils.isNoneBlank(queryDto.getCourseNameorNo())) {
			sb.append(" and (mse.courseNo like :courseNameorNo or mse.courseName like :courseNameorNo)");
			queryDto.setCourseNameorNo("%" + queryDto.getCourseNameorNo()
					+ "%");
		}
		if (StringUtils.isNotEmpty(queryDto.getUserId())) {
			sb.append(" and mse.userId =:userId ");
		}
		sb.append(" order by mse.courseNo asc ");
		Page<MarkupScoreOperator> page = super.getObjectListByHql(sb.toString(),
				queryDto, pageSize, pageIndex, false);
		return page;
	}
	
	@Override
	public List<MarkupScoreOperator> getOpenDepartmentIdList(MarkupScoreEntryQueryDto queryDto) {
		StringBuffer hql = new StringBuffer();
		// Only one column is selected, so the returned list holds distinct openDepartmentId values
		// rather than MarkupScoreOperator entities, whatever the declared element type.
		hql.append(" select distinct mso.openDepartmentId  from  MarkupScoreOperator mso where 1=1 ");
		// With a null dto the list covers every opening department in the table.
		if (queryDto!=null) {
			if (queryDto.getStudyAcademicYear()!=null) {
				hql.append(" and mso.studyAcademicYear = :studyAcademicYear");
			}
			if (StringUtils.isNoneBlank(queryDto.getStudySemesterCode())) {
				hql.append(" and mso.studySemesterCode = :studySemesterCode");
			}
			if (StringUtils.isNotEmpty(queryDto.getUserId())) {
				hql.append(" and mso.userId =:userId ");
			}
		}
		List<MarkupScoreOperator> dbList = super.getObjectListByHql(hql.toString(), queryDto);
		return dbList;
	}

	@Override
	public Integer getMarkUpEntryUserIdNoSetNum(MarkupScoreEntryQueryDto queryDto)
	{
		StringBuilder sb = new StringBuilder();
		sb.append(" select count(*) from MarkupScoreOperator mse ");
		sb.append(" where 1=1 ");
		// An empty unit list adds 1!=1, so the count comes back as zero.
		if ((queryDto.getIsAuthority() == null || (queryDto.getIsAuthority() != null && queryDto.getIsAuthority())) && !DataAuthorityUtils.isSystemAccount()) {
			List<String> openDepartmentIdList = DataAuthorityUtils.getCommencementUnitList();
			if(openDepartmentIdList.size() == 0) {
				sb.append(" and 1!=1 ");
			} else {
				queryDto.setOpenDepartmentIdList(openDepartmentIdList);
				sb.append(" and mse.openDepartmentId in :openDepartmentIdList ");
			}
		}
		//按学年和学期统计尚未设置成绩的记录
		sb.append(" and  mse.studyAcademicYear =:studyAcademicYear  and  mse.studySemesterCode =:studySemesterCode and  mse.courseScoreSetId is null ");
		// studyAcademicYear and studySemesterCode are always in the text, so the dto must carry
		// both before this call, and the count(*) value is read through getCountByHql.
		return super.getCountByHql(sb.toString(), queryDto);

	}
}
