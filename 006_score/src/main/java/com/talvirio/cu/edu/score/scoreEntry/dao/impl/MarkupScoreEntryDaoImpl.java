/*
 * Queries MarkupScoreEntry records in three shapes: the full entry list ordered by student number,
 * a paged list of distinct course rows, and the size of that distinct course list. All three apply
 * the same optional filters only when queryDto is non-null. They also share a department
 * restriction that here applies only when isAuthority is explicitly true. getCourseListNum repeats
 * the query text of getCourseList so that its total matches the pages, so a filter added to one
 * needs the same change in the other.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dao.IMarkupScoreEntryDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.MarkupScoreEntryQueryDto;
import com.talvirio.po.cu.edu.score.MarkupScoreEntry;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class MarkupScoreEntryDaoImpl extends BaseDao<MarkupScoreEntry> implements IMarkupScoreEntryDao{
	@Override
	public List<MarkupScoreEntry> getList(MarkupScoreEntryQueryDto queryDto) {
		StringBuilder sb = new StringBuilder();
		sb.append(" select mse from MarkupScoreEntry mse ");
		sb.append(" where 1=1 ");
		// With a null dto no filter is appended, and every entry is returned in student-number
		// order.
		if(queryDto!=null){
			// Here a null isAuthority means no department restriction. Only true, combined with a
			// non-system account, narrows results to the user's commencement units, and an empty
			// unit list yields no rows through 1!=1.
			if ((queryDto.getIsAuthority() != null && queryDto.getIsAuthority()) && !DataAuthorityUtils.isSystemAccount()) {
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
			// String filters count as absent only when null or exactly empty, so a whitespace-only
			// value is still appended as a filter.
			if (queryDto.getStudySemesterCode()!=null&&!"".equals(queryDto.getStudySemesterCode())) {
				sb.append(" and mse.studySemesterCode =:studySemesterCode ");
			}
			if (queryDto.getOpenDepartmentId()!=null&&!"".equals(queryDto.getOpenDepartmentId())) {
				sb.append(" and mse.openDepartmentId =:openDepartmentId ");
			}
			if (queryDto.getCourseId()!=null&&!"".equals(queryDto.getCourseId())) {
				sb.append(" and mse.courseId =:courseId ");
			}
			// A grade of -1 means all grades.
			if (queryDto.getGrade()!=null&&queryDto.getGrade()!=-1) {
				sb.append(" and mse.grade =:grade ");
			}
			if (queryDto.getDepartmentId()!=null&&!"".equals(queryDto.getDepartmentId())) {
				sb.append(" and mse.departmentId =:departmentId ");
			}
			if (queryDto.getMajorId()!=null&&!"".equals(queryDto.getMajorId())) {
				sb.append(" and mse.majorId =:majorId ");
			}
			if (queryDto.getClassId()!=null&&!"".equals(queryDto.getClassId())) {
				sb.append(" and mse.classId =:classId ");
			}
		}
		sb.append(" order by mse.studentNo asc ");
		// queryDto is passed even when null, which is then the case where the text holds no named
		// parameters.
		List<MarkupScoreEntry> list = super.getObjectListByHql(sb.toString(),
				queryDto);
		return list;
	}

	@Override
	public Page<MarkupScoreEntry> getCourseList(MarkupScoreEntryQueryDto queryDto,
			int pageIndex, int pageSize) {
		StringBuilder sb = new StringBuilder();
		// The DISTINCT constructor expression collapses entries to one row per combination of
		// year, semester, opening department, course, credit and grade. Many students on one
		// course therefore yield a single row, and these rows carry no ORDER BY.
		sb.append(" select DISTINCT new MarkupScoreEntry( mse.studyAcademicYear,mse.studySemesterCode,mse.openDepartmentId,mse.openDepartmentName,mse.courseId,mse.courseName,mse.courseNo,mse.credit,mse.grade) from MarkupScoreEntry mse ");
		sb.append(" where 1=1 ");
		if(queryDto!=null){
			if ((queryDto.getIsAuthority() != null && queryDto.getIsAuthority()) && !DataAuthorityUtils.isSystemAccount()) {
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
			if (queryDto.getStudySemesterCode()!=null&&!"".equals(queryDto.getStudySemesterCode())) {
				sb.append(" and mse.studySemesterCode =:studySemesterCode ");
			}
			if (queryDto.getOpenDepartmentId()!=null&&!"".equals(queryDto.getOpenDepartmentId())) {
				sb.append(" and mse.openDepartmentId =:openDepartmentId ");
			}
			if (queryDto.getCourseId()!=null&&!"".equals(queryDto.getCourseId())) {
				sb.append(" and mse.courseId =:courseId ");
			}
			if (queryDto.getGrade()!=null&&queryDto.getGrade()!=-1) {
				sb.append(" and mse.grade =:grade ");
			}
			if (queryDto.getDepartmentId()!=null&&!"".equals(queryDto.getDepartmentId())) {
				sb.append(" and mse.departmentId =:departmentId ");
			}
			if (queryDto.getMajorId()!=null&&!"".equals(queryDto.getMajorId())) {
				sb.append(" and mse.majorId =:majorId ");
			}
			if (queryDto.getClassId()!=null&&!"".equals(queryDto.getClassId())) {
				sb.append(" and mse.classId =:classId ");
			}
			// The search text on the dto is replaced by the output of SqlBuilder.LikeAllAndReplace
			// and matched against both course number and course name.
			if (StringUtils.isNoneBlank(queryDto.getCourseNameorNo())) {
				queryDto.setCourseNameorNo(SqlBuilder.LikeAllAndReplace(queryDto.getCourseNameorNo()));
				sb.append(" and (mse.courseNo LIKE :courseNameorNo or mse.courseName LIKE :courseNameorNo )");
			}
		}
		Page<MarkupScoreEntry> page = super.getObjectListByHql(sb.toString(),
				queryDto, pageSize, pageIndex, false);
		return page;
	}

	@Override
	public int getCourseListNum(MarkupScoreEntryQueryDto queryDto) {
		StringBuilder sb = new StringBuilder();
		// This must stay identical to the query in getCourseList, including the DISTINCT
		// projection, or the total and the pages will disagree.
		sb.append(" select  DISTINCT new MarkupScoreEntry( mse.studyAcademicYear,mse.studySemesterCode,mse.openDepartmentId,mse.openDepartmentName,mse.courseId,mse.courseName,mse.courseNo,mse.credit,mse.grade) from MarkupScoreEntry mse ");
		sb.append(" where 1=1 ");
		if(queryDto!=null){
			if ((queryDto.getIsAuthority() != null && queryDto.getIsAuthority()) && !DataAuthorityUtils.isSystemAccount()) {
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
			if (queryDto.getStudySemesterCode()!=null&&!"".equals(queryDto.getStudySemesterCode())) {
				sb.append(" and mse.studySemesterCode =:studySemesterCode ");
			}
			if (queryDto.getOpenDepartmentId()!=null&&!"".equals(queryDto.getOpenDepartmentId())) {
				sb.append(" and mse.openDepartmentId =:openDepartmentId ");
			}
			if (queryDto.getCourseId()!=null&&!"".equals(queryDto.getCourseId())) {
				sb.append(" and mse.courseId =:courseId ");
			}
			if (queryDto.getGrade()!=null&&queryDto.getGrade()!=-1) {
				sb.append(" and mse.grade =:grade ");
			}
			if (queryDto.getDepartmentId()!=null&&!"".equals(queryDto.getDepartmentId())) {
				sb.append(" and mse.departmentId =:departmentId ");
			}
			if (queryDto.getMajorId()!=null&&!"".equals(queryDto.getMajorId())) {
				sb.append(" and mse.majorId =:majorId ");
			}
			if (queryDto.getClassId()!=null&&!"".equals(queryDto.getClassId())) {
				sb.append(" and mse.classId =:classId ");
			}
			if (StringUtils.isNoneBlank(queryDto.getCourseNameorNo())) {
				// The dto field is overwritten here as well, so a dto already passed through
				// getCourseList reaches this point with its search text already rewritten.
				queryDto.setCourseNameorNo(SqlBuilder.LikeAllAndReplace(queryDto.getCourseNameorNo()));
				sb.append(" and (mse.courseNo LIKE :courseNameorNo or mse.courseName LIKE :courseNameorNo )");
			}
		}
		// The total is the size of the fully loaded distinct list, so every matching course row is
		// fetched just to count it.
		return super.getObjectListByHql(sb.toString(),queryDto).size();
	}
}
