/*
 * Stores, removes and queries score entry time records through the base DAO, using HQL built from
 * whichever DTO fields are filled in. Each new record gets a freshly generated UUID as its id just
 * before it is saved. Lookups come in two forms: a filtered list that reads its DTO directly, and
 * a single-record query that also accepts a null DTO.
 */
package com.talvirio.cu.edu.score.paramSet.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.cu.edu.score.paramSet.dao.IScoreEntryTimeDao;
import com.talvirio.cu.edu.score.paramSet.dto.ScoreEntryTimeDto;
import com.talvirio.cu.edu.score.paramSet.dto.ScoreEntryTimeQueryDto;
import com.talvirio.po.cu.edu.score.ScoreEntryTime;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ScoreEntryTimeDaoImpl extends BaseDao<ScoreEntryTime> implements IScoreEntryTimeDao {

	@Override
	public void add(ScoreEntryTime scoreEntryTime) {
		// Any id already set on the object is overwritten, so callers cannot choose the stored id.
		scoreEntryTime.setScoreEntryTimeId(IdGenerator.uuid());
		super.saveObject(scoreEntryTime);
	}

	@Override
	public void delete(String scoreEntryTimeId) {
		super.deleteObjectById(ScoreEntryTime.class, scoreEntryTimeId);
	}

	@Override
	public List<ScoreEntryTime> getListByCondition(ScoreEntryTimeDto queryDto) {
		StringBuffer hql = new StringBuffer();
		// queryDto must be non-null here, because its getters are called without a check.
		hql.append(" from ScoreEntryTime where 1=1 ");
		if (queryDto.getAcademicYear() != null) {
			hql.append(" and academicYear = :academicYear");
		}
		if (StringUtils.isNoneBlank(queryDto.getSemesterCode())) {
			hql.append(" and semesterCode = :semesterCode");
		}
		if (queryDto.getIsMarkUpExam() != null) {
			hql.append(" and isMarkUpExam = :isMarkUpExam");
		}
		// The course filter is optional; without it the list covers every course in the matched
		// year and semester.
		if (StringUtils.isNoneBlank(queryDto.getCourseId())) {
			hql.append(" and courseId = :courseId ");
		}

		List<ScoreEntryTime> scoreEntryTimeList = super.getObjectListByHql(hql.toString(), queryDto);
		return scoreEntryTimeList;
	}

	@Override
	public ScoreEntryTime getItemByParameters(ScoreEntryTimeQueryDto queryDto) {
		StringBuilder sb = new StringBuilder();
		sb.append(" from ScoreEntryTime ");
		sb.append(" where 1=1 ");
		// A null DTO leaves only the constant-true condition, so the query spans every score entry
		// time record.
		if (queryDto != null) {
			if (queryDto.getAcademicYear() != null) {
				sb.append(" and academicYear =:academicYear ");
			}
			if (StringUtils.isNotBlank(queryDto.getSemesterCode())) {
				sb.append(" and semesterCode =:semesterCode ");
			}
			if (StringUtils.isNotBlank(queryDto.getCourseId())) {
				sb.append(" and courseId =:courseId ");
			}
			if (queryDto.getIsMarkUpExam() != null) {
				sb.append(" and isMarkUpExam =:isMarkUpExam ");
			}
		}
		// The same DTO supplies the named parameters, and the false flag goes to
		// getSingeObjectByHql unchanged. Handling of several matching rows is left to that method.
		return super.getSingeObjectByHql(sb.toString(), queryDto, false);
	}

}
