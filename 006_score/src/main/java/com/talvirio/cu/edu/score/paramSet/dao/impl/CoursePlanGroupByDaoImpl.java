/*
 * Builds a paged HQL query over course plan groupings from whichever filters are set in the query
 * DTO, then limits non-system accounts to the departments they may see. The DTO is also the
 * parameter source: each clause names one of its properties. Before the base DAO binds the
 * parameters, the method writes the like pattern and the department list back into the DTO.
 * Results are ordered by course number and then by name, both through the SORT_SIMPLIFIED_CHINESE
 * function.
 */
package com.talvirio.cu.edu.score.paramSet.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.paramSet.dao.ICoursePlanGroupByDao;
import com.talvirio.cu.edu.score.paramSet.dto.ScoreEntryTimeQueryDto;
import com.talvirio.metadata.enumeration.score.ScoreSetStatus;
import com.talvirio.po.cu.edu.score.CoursePlanGroupBy;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class CoursePlanGroupByDaoImpl extends BaseDao<CoursePlanGroupBy> implements ICoursePlanGroupByDao {

	@Override
	public Page<CoursePlanGroupBy> getPagedList(ScoreEntryTimeQueryDto queryDto, int pageIndex, int pageSize) {
		StringBuffer hql = new StringBuffer();
		// The constant-true condition lets every optional filter start with "and", whichever of
		// them are present.
		hql.append(" from CoursePlanGroupBy where 1=1 ");

		if (queryDto.getAcademicYear() != null) {
			hql.append(" and academicYear = :academicYear");
		}
		// With one argument isNoneBlank acts like isNotBlank, so a null, empty or whitespace-only
		// code adds no filter.
		if (StringUtils.isNoneBlank(queryDto.getSemesterCode())) {
			hql.append(" and semesterCode = :semesterCode");
		}

		if (queryDto.getIsMarkUpExam() != null) {
			hql.append(" and isMarkUpExam = :isMarkUpExam");
		}

		if (StringUtils.isNoneBlank(queryDto.getCourseOrTacheName())) {
			// The raw text in the DTO is replaced by the result of SqlBuilder.LikeAllAndReplace,
			// so the caller's DTO changes, and a DTO reused for a second call would be transformed
			// again. One named parameter serves both the course number and the name comparison.
			queryDto.setCourseOrTacheName(SqlBuilder.LikeAllAndReplace(queryDto.getCourseOrTacheName()));
			hql.append(" and (courseNo LIKE :courseOrTacheName or name LIKE :courseOrTacheName)");
		}
		if (queryDto.getCourseOrTache() != null) {
			hql.append(" and courseOrTache = :courseOrTache");
		}
		if (StringUtils.isNoneBlank(queryDto.getDepartmentId())) {
			hql.append(" and departmentId = :departmentId");
		}
		// Setup status is not bound as a parameter. A value equal to ScoreSetStatus.Setup selects
		// groupings that have a begin time, and any other non-null value selects those without
		// one.
		if (queryDto.getSetupStatus() != null) {
			if (queryDto.getSetupStatus() == ScoreSetStatus.Setup.getValue()) {
				hql.append(" and beginTime is not null ");
			} else {
				hql.append(" and beginTime is null ");
			}
		}
		// 增加数据权限条件
		if (!DataAuthorityUtils.isSystemAccount()) {
			List<String> departmentIdList = DataAuthorityUtils.getCommencementUnitList();
			// An empty unit list adds a condition that never holds, so the page comes back empty
			// rather than the department filter being dropped.
			if (departmentIdList.size() == 0) {
				hql.append(" AND 1!=1 ");
			} else {
				// The list is stored on the DTO so the base DAO can bind it as the named
				// departmentIdList parameter.
				queryDto.setDepartmentIdList(departmentIdList);
				hql.append(" and departmentId in :departmentIdList ");
			}
		}
		hql.append(" order by SORT_SIMPLIFIED_CHINESE(courseNo),SORT_SIMPLIFIED_CHINESE(name) ");
		// pageSize is passed before pageIndex here, the reverse of this method's own signature,
		// and the final false goes to the base DAO unchanged.
		Page<CoursePlanGroupBy> pageResult = super.getObjectListByHql(hql.toString(), queryDto, pageSize, pageIndex,
				false);
		return pageResult;
	}
}
