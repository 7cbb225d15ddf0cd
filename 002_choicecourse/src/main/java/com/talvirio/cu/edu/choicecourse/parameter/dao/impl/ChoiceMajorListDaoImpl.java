/*
 * Builds HQL over ChoiceOpenMajor. getList returns majors attached to the given round, and
 * getOpenList returns majors not yet attached. Both need a round id, restrict departments by the
 * caller's data authority, and then apply getQueryHql's term and optional filters. Authorised
 * department ids are stored in queryDto before the query runs, because its properties supply the
 * named parameters.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.cu.edu.choicecourse.parameter.dao.IChoiceMajorListDao;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceMajorQueryDto;
import com.talvirio.po.cu.edu.choicecourse.ChoiceOpenMajor;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 *
 * @ClassName: ChoiceMajorListDaoImpl
 */
@Repository
public class ChoiceMajorListDaoImpl extends BaseDao<ChoiceOpenMajor> implements IChoiceMajorListDao {

	@Override
	public List<ChoiceOpenMajor> getList(ChoiceMajorQueryDto queryDto) {
		StringBuffer hql = new StringBuffer(
				"select m.grade,m.departmentId,m.majorId,m.departmentName,m.majorName,m.trainingLevelName,m.gradeMajorId,m.choiceMajorId,m.userNum from ChoiceOpenMajor m where 1=1 ");
		// Without a round id an empty list is returned and no query runs.
		if (StringUtils.isNotBlank(queryDto.getRoundId())) {
			hql.append(" and m.roundId =:roundId");
		} else {
			return new ArrayList<ChoiceOpenMajor>();
		}

		// A non-system account must name an authorised department, or, with none named, is limited
		// to its whole department list. An empty list yields an empty result.
		if (StringUtils.isNotBlank(queryDto.getDepartmentId())) {
			if (!DataAuthorityUtils.isSystemAccount() && !DataAuthorityUtils.getDepartmentList().contains(queryDto.getDepartmentId())) {//无权限
				return new ArrayList<ChoiceOpenMajor>();
			}
			hql.append(" and m.departmentId =:departmentId");
		} else if (!DataAuthorityUtils.isSystemAccount()) {
			List<String> list = DataAuthorityUtils.getDepartmentList();
			if (list.size() == 0) {
				return new ArrayList<ChoiceOpenMajor>();
			} else {
				queryDto.setDepartmentIdList(list);
				hql.append(" and m.departmentId in(:departmentIdList)");
			}
		}

		hql = getQueryHql(hql, queryDto);
		// Grouping on every selected column, including userNum and choiceMajorId, returns each
		// distinct row once. Results are ordered newest grade first, then by department and major
		// name.
		hql.append(
				" group by m.grade,m.departmentId,m.majorId,m.departmentName,m.majorName,m.trainingLevelName,m.gradeMajorId,m.choiceMajorId,m.userNum  "
						+ "order by m.grade DESC,SORT_SIMPLIFIED_CHINESE(m.departmentName) ASC,SORT_SIMPLIFIED_CHINESE(m.majorName) ASC  ");
		return super.getObjectListByHql(hql.toString(), queryDto);
	}

	@Override
	public List<ChoiceOpenMajor> getOpenList(ChoiceMajorQueryDto queryDto) {
		StringBuffer hql = new StringBuffer(
				"select m.grade,m.departmentId,m.majorId,m.departmentName,m.majorName,m.trainingLevelName,m.gradeMajorId from ChoiceOpenMajor m where 1=1 ");
		if (StringUtils.isNotBlank(queryDto.getRoundId())) {
			// Keeps rows with no round or another round. The null and empty tests are needed
			// because a comparison with null is never true. A filled gradeMajorIdList also drops
			// other-round rows whose gradeMajorId is listed, while rows with no round are kept
			// regardless.
			if (queryDto.getGradeMajorIdList() != null && queryDto.getGradeMajorIdList().size() != 0) {
				hql.append(
						" and (m.roundId is null or m.roundId='' or (m.roundId <>:roundId and m.gradeMajorId not in(:gradeMajorIdList)) ) ");
			} else {
				hql.append(" and (m.roundId is null or m.roundId='' or m.roundId <>:roundId ) ");
			}
		} else {
			return new ArrayList<ChoiceOpenMajor>();
		}

		if (StringUtils.isNotBlank(queryDto.getDepartmentId())) {
			if (!DataAuthorityUtils.isSystemAccount() && !DataAuthorityUtils.getDepartmentList().contains(queryDto.getDepartmentId())) {//无权限
				return new ArrayList<ChoiceOpenMajor>();
			}
			hql.append(" and m.departmentId =:departmentId");
		} else if (!DataAuthorityUtils.isSystemAccount()) {
			List<String> list = DataAuthorityUtils.getDepartmentList();
			if (list.size() == 0) {
				return new ArrayList<ChoiceOpenMajor>();
			} else {
				queryDto.setDepartmentIdList(list);
				hql.append(" and m.departmentId in(:departmentIdList)");
			}
		}

		hql = getQueryHql(hql, queryDto);
		hql.append(
				" group by m.grade,m.departmentId,m.majorId,m.departmentName,m.majorName,m.trainingLevelName,m.gradeMajorId "
						+ " order by m.grade DESC,SORT_SIMPLIFIED_CHINESE(m.departmentName) ASC,SORT_SIMPLIFIED_CHINESE(m.majorName) ASC  ");
		return super.getObjectListByHql(hql.toString(), queryDto);
	}

	private StringBuffer getQueryHql(StringBuffer hql, ChoiceMajorQueryDto queryDto) {
		// Missing or non-positive academic year, or a blank semester code, adds 1 = 2, so the
		// query returns nothing.
		if (queryDto.getAcademicYear() != null && queryDto.getAcademicYear() > 0
				&& StringUtils.isNotBlank(queryDto.getSemesterCode())) {
			hql.append(" and m.academicYear=:academicYear and m.semesterCode =:semesterCode ");
		} else {
			hql.append(" and 1 = 2 ");
		}

		// A null grade or a grade of -1 means no grade filter.
		if (queryDto.getGrade() != null && queryDto.getGrade() != -1) {
			hql.append(" and m.grade =:grade");
		}

		// The major name is rewritten inside queryDto through SqlBuilder.LikeAllAndReplace before
		// LIKE matching, so reusing the same queryDto rewrites it again.
		if (StringUtils.isNotBlank(queryDto.getMajorName())) {
			queryDto.setMajorName(SqlBuilder.LikeAllAndReplace(queryDto.getMajorName()));
			hql.append(" and m.majorName LIKE :majorName ");
		}
		if (StringUtils.isNotBlank(queryDto.getTrainingLevelCode())) {
			hql.append(" and m.trainingLevelCode =:trainingLevelCode ");
		}
		return hql;
	}

}
