/*
 * Returns MarkupScoreEntryTeach rows filtered by entry user, academic year, semester, opening
 * department and a course search. The rows are sorted by department name through
 * SORT_SIMPLIFIED_CHINESE and then by course number.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.cu.edu.score.scoreEntry.dao.IMarkupScoreEntryTeachDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.MarkupScoreEntryTeachQueryDto;
import com.talvirio.po.cu.edu.score.MarkupScoreEntryTeach;

import java.util.List;

import org.codehaus.plexus.util.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class MarkupScoreEntryTeachDaoImpl extends BaseDao<MarkupScoreEntryTeach> implements IMarkupScoreEntryTeachDao{
	@Override
	public List<MarkupScoreEntryTeach> getList(MarkupScoreEntryTeachQueryDto queryDto) {
		StringBuilder sb = new StringBuilder();
		sb.append(" from MarkupScoreEntryTeach ");
		sb.append(" where 1=1 ");
		if(queryDto!=null){
			// This uses the plexus StringUtils, so these filters are skipped only for null or
			// empty strings, while the course search alone is also skipped for whitespace-only
			// text.
			if (StringUtils.isNotEmpty(queryDto.getEntryUserId())) {
				sb.append(" and entryUserId =:entryUserId ");
			}
			if (queryDto.getStudyAcademicYear()!=null) {
				sb.append(" and studyAcademicYear =:studyAcademicYear ");
			}
			if (StringUtils.isNotEmpty(queryDto.getStudySemesterCode())) {
				sb.append(" and studySemesterCode =:studySemesterCode ");
			}
			if (StringUtils.isNotEmpty(queryDto.getOpenDepartmentId())) {
				sb.append(" and openDepartmentId =:openDepartmentId ");
			}
			if (StringUtils.isNotBlank(queryDto.getCourseNo())) {
				// The courseNo field on the dto is replaced by its SqlBuilder.LikeAllAndReplace
				// form and then matched against both courseNo and courseName.
				queryDto.setCourseNo(SqlBuilder.LikeAllAndReplace(queryDto.getCourseNo()));
				sb.append(" and (courseNo LIKE :courseNo or courseName LIKE :courseNo)");
			}
		}
		sb.append(" order by SORT_SIMPLIFIED_CHINESE(departmentName), courseNo asc ");
		List<MarkupScoreEntryTeach> list = super.getObjectListByHql(sb.toString(),queryDto);
		return list;
	}
}
