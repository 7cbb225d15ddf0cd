/*
 * Builds HQL over ChoiceOpenCourse for course selection. getList returns courses already attached
 * to the given round, and getOpenList returns those not attached to it. Both require a round id,
 * then narrow by department and opening department according to the caller's data authority, then
 * use getQueryHql for the term and the optional filters before grouping and ordering. The
 * authorised lists are written into queryDto, whose properties supply the named parameters, so
 * each setter must run before the query executes.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.cu.edu.choicecourse.parameter.dao.IChoiceCourseListDao;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceCourseQueryDto;
import com.talvirio.po.cu.edu.choicecourse.ChoiceOpenCourse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 *
 * @ClassName: ChoiceCourseListDaoImpl
 */
@Repository
public class ChoiceCourseListDaoImpl extends BaseDao<ChoiceOpenCourse> implements IChoiceCourseListDao {

	@Override
	public List<ChoiceOpenCourse> getList(ChoiceCourseQueryDto queryDto) {
		StringBuffer hql = new StringBuffer(
				"select m.openDepartmentId,m.courseId,m.openDepartmentName,m.courseNo,m.courseName,m.credit,m.choiceCourseId from ChoiceOpenCourse m where 1=1 ");
		// Without a round id nothing can match, so an empty list is returned before any query
		// runs.
		if (StringUtils.isNotBlank(queryDto.getRoundId())) {
			hql.append(" and m.roundId =:roundId");
		} else {
			return new ArrayList<ChoiceOpenCourse>();
		}

		// A non-system account may ask only for a department in its authorised list, or it gets an
		// empty result. With no department given it is limited to the whole list, and an empty
		// list means no access. System accounts skip both checks.
		if (StringUtils.isNotBlank(queryDto.getDepartmentId())) {
			if (!DataAuthorityUtils.isSystemAccount() && !DataAuthorityUtils.getDepartmentList().contains(queryDto.getDepartmentId())) {//无权限
				return new ArrayList<ChoiceOpenCourse>();
			}
			hql.append(" and m.departmentId =:departmentId");
		} else if (!DataAuthorityUtils.isSystemAccount()) {
			List<String> list = DataAuthorityUtils.getDepartmentList();
			if (list.size() == 0) {
				return new ArrayList<ChoiceOpenCourse>();
			} else {
				queryDto.setDepartmentIdList(list);
				hql.append(" and m.departmentId in(:departmentIdList)");
			}
		}

		// The same rule applies to the opening department, checked against the commencement unit
		// list.
		if (StringUtils.isNotBlank(queryDto.getOpenDepartmentId())) {
			if (!DataAuthorityUtils.isSystemAccount() && !DataAuthorityUtils.getCommencementUnitList().contains(queryDto.getOpenDepartmentId())) {//无权限
				return new ArrayList<ChoiceOpenCourse>();
			}
			hql.append(" and m.openDepartmentId =:openDepartmentId");
		} else if (!DataAuthorityUtils.isSystemAccount()) {
			List<String> list = DataAuthorityUtils.getCommencementUnitList();
			if (list.size() == 0) {
				return new ArrayList<ChoiceOpenCourse>();
			} else {
				queryDto.setOpenDepartmentIdList(list);
				hql.append(" and m.openDepartmentId in(:openDepartmentIdList)");
			}
		}

		hql = getQueryHql(hql, queryDto);
		// Grouping on every selected column returns each distinct course row once. Results are
		// ordered by opening department name, then by course number.
		hql.append(
				" group by m.openDepartmentId,m.courseId,m.openDepartmentName,m.courseNo,m.courseName,m.credit,m.choiceCourseId "
						+ "order by SORT_SIMPLIFIED_CHINESE(m.openDepartmentName) ASC,SORT_SIMPLIFIED_CHINESE(m.courseNo) ASC  ");
		return super.getObjectListByHql(hql.toString(), queryDto);
	}

	@Override
	public List<ChoiceOpenCourse> getOpenList(ChoiceCourseQueryDto queryDto) {
		StringBuffer hql = new StringBuffer(
				"select m.openDepartmentId,m.courseId,m.openDepartmentName,m.courseNo,m.courseName,m.credit from ChoiceOpenCourse m where 1=1 ");
		if (StringUtils.isNotBlank(queryDto.getRoundId())) {
			// Keeps rows with no round or another round. The explicit null and empty tests are
			// needed because an SQL comparison with null is never true. When courseIdList is
			// filled, rows from other rounds must also avoid the listed courses. Example with
			// round R1 and list [C1]: a C1 row in R2 is dropped, a C1 row with no round is kept,
			// and every R1 row is dropped.
			if (queryDto.getCourseIdList() != null && queryDto.getCourseIdList().size() != 0) {
				hql.append(
						" and (m.roundId is null or m.roundId='' or (m.roundId <>:roundId and m.courseId not in(:courseIdList)) ) ");
			} else {
				hql.append(" and (m.roundId is null or m.roundId='' or m.roundId <>:roundId ) ");
			}
		} else {
			return new ArrayList<ChoiceOpenCourse>();
		}

		// Applies the same department authority rules as getList.
		if (StringUtils.isNotBlank(queryDto.getDepartmentId())) {
			if (!DataAuthorityUtils.isSystemAccount() && !DataAuthorityUtils.getDepartmentList().contains(queryDto.getDepartmentId())) {//无权限
				return new ArrayList<ChoiceOpenCourse>();
			}
			hql.append(" and m.departmentId =:departmentId");
		} else if (!DataAuthorityUtils.isSystemAccount()) {
			List<String> list = DataAuthorityUtils.getDepartmentList();
			if (list.size() == 0) {
				return new ArrayList<ChoiceOpenCourse>();
			} else {
				queryDto.setDepartmentIdList(list);
				hql.append(" and m.departmentId in(:departmentIdList)");
			}
		}

		if (StringUtils.isNotBlank(queryDto.getOpenDepartmentId())) {
			if (!DataAuthorityUtils.isSystemAccount() && !DataAuthorityUtils.getCommencementUnitList().contains(queryDto.getOpenDepartmentId())) {//无权限
				return new ArrayList<ChoiceOpenCourse>();
			}
			hql.append(" and m.openDepartmentId =:openDepartmentId");
		} else if (!DataAuthorityUtils.isSystemAccount()) {
			List<String> list = DataAuthorityUtils.getCommencementUnitList();
			if (list.size() == 0) {
				return new ArrayList<ChoiceOpenCourse>();
			} else {
				queryDto.setOpenDepartmentIdList(list);
				hql.append(" and m.openDepartmentId in(:openDepartmentIdList)");
			}
		}

		hql = getQueryHql(hql, queryDto);
		// Unlike getList, choiceCourseId is neither selected nor grouped, so rows differ only by
		// course data.
		hql.append(
				" group by m.openDepartmentId,m.courseId,m.openDepartmentName,m.courseNo,m.courseName,m.credit "
						+ "order by SORT_SIMPLIFIED_CHINESE(m.openDepartmentName) ASC,SORT_SIMPLIFIED_CHINESE(m.courseNo) ASC  ");
		return super.getObjectListByHql(hql.toString(), queryDto);
	}

	private StringBuffer getQueryHql(StringBuffer hql, ChoiceCourseQueryDto queryDto) {
		// The academic year must be positive and the semester code non-blank. Otherwise the
		// always-false 1 = 2 condition makes the whole query return nothing.
		if (queryDto.getAcademicYear() != null && queryDto.getAcademicYear() > 0
				&& StringUtils.isNotBlank(queryDto.getSemesterCode())) {
			hql.append(" and m.academicYear=:academicYear and m.semesterCode =:semesterCode ");
		} else {
			hql.append(" and 1 = 2 ");
		}

		// A null grade or a grade of -1 adds no grade filter. isCoreCurriculum follows the same
		// rule below.
		if (queryDto.getGrade() != null && queryDto.getGrade() != -1) {
			hql.append(" and m.grade =:grade");
		}

		if (StringUtils.isNotBlank(queryDto.getMajorId())) {
			hql.append(" and m.majorId =:majorId");
		}

		if (StringUtils.isNotBlank(queryDto.getTrainingLevelCode())) {
			hql.append(" and m.trainingLevelCode =:trainingLevelCode ");
		}

		if (StringUtils.isNotBlank(queryDto.getCheckWayCode())) {
			hql.append(" and m.checkWayCode =:checkWayCode ");
		}
		// The course name is rewritten inside queryDto through SqlBuilder.LikeAllAndReplace and
		// matched against both course name and course number. Reusing the same queryDto applies
		// the rewrite a second time.
		if (StringUtils.isNotBlank(queryDto.getCourseName())) {
			queryDto.setCourseName(SqlBuilder.LikeAllAndReplace(queryDto.getCourseName()));
			hql.append(" and (m.courseName LIKE :courseName or m.courseNo LIKE :courseName) ");
		}

		if (queryDto.getIsCoreCurriculum() != null && queryDto.getIsCoreCurriculum() != -1) {
			hql.append(" and m.isCoreCurriculum =:isCoreCurriculum");
		}

		return hql;
	}
}
