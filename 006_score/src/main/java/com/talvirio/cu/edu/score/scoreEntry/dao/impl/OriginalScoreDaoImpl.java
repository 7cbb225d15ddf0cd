/*
 * Persists, updates, loads and deletes original score records, and queries them through HQL whose
 * optional filters are driven by an OriginalScoreQueryDto. Each query method appends a clause only
 * for DTO fields that are set, and the base DAO binds each named parameter from the DTO property
 * of the same name. With a null DTO, a query returns every row.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IOriginalScoreDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.OriginalScoreQueryDto;
import com.talvirio.po.cu.edu.score.OriginalScore;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class OriginalScoreDaoImpl extends BaseDao<OriginalScore> implements IOriginalScoreDao {

    @Override
    public void add(OriginalScore po) {
        super.saveObject(po);
    }

    @Override
    public void update(OriginalScore po) {
        super.updateObject(po);
    }

    @Override
    public OriginalScore getItem(String originalScoreId) {
        return super.getObjectById(OriginalScore.class, originalScoreId);
    }

    @Override
    public void delete(List<OriginalScore> pojos) {
        // Removes every entity in the given list through the base DAO in one call.
        super.deleteObjectAll(pojos);
    }

    @Override
    public List<OriginalScore> getList(OriginalScoreQueryDto queryDto) {
        StringBuffer hql = new StringBuffer();
        hql.append(" from OriginalScore where 1 = 1");
        if (queryDto != null) {
            if (StringUtils.isNoneBlank(queryDto.getCourseScoreSetId())) {
                hql.append(" and courseScoreSetId = :courseScoreSetId");
            }
            // The list query binds the academicYear and semesterCode DTO fields, while
            // getItemByParams binds studyAcademicYear and studySemesterCode against the same
            // columns, so callers must fill the pair that the method they call reads.
            if (queryDto.getAcademicYear() != null) {
                hql.append(" and studyAcademicYear = :academicYear");
            }
            if (StringUtils.isNoneBlank(queryDto.getSemesterCode())) {
                hql.append(" and studySemesterCode = :semesterCode");
            }
            if (StringUtils.isNoneBlank(queryDto.getCourseId())) {
                hql.append(" and courseId = :courseId");
            }
            if (StringUtils.isNoneBlank(queryDto.getStudentId())) {
                hql.append(" and studentId = :studentId");
            }
            if (queryDto.getEntryType() != null) {
                hql.append(" and entryType = :entryType");
            }
            if (StringUtils.isNoneBlank(queryDto.getEntryUser())) {
                hql.append(" and entryUserId = :entryUser");
            }
            if (queryDto.getIsModify() != null) {
                hql.append(" and isModify = :isModify ");
            }
            if (queryDto.getAuditStatus() != null) {
                hql.append(" and auditStatus = :auditStatus ");
            }
            // An empty student id list is skipped like a null one, so it adds no restriction
            // instead of matching nothing.
            if (queryDto.getStudentIdList() != null && queryDto.getStudentIdList().size() > 0) {
                hql.append(" and studentId in :studentIdList ");
            }
        }
        return (List<OriginalScore>) super.getObjectListByHql(hql.toString(), queryDto);
    }

    @Override
    public OriginalScore getItemByParams(OriginalScoreQueryDto queryDto) {
        StringBuffer hql = new StringBuffer();
        hql.append(" from OriginalScore where 1 = 1");
        if (queryDto != null) {
            if (queryDto.getStudyAcademicYear() != null) {
                hql.append(" and studyAcademicYear = :studyAcademicYear");
            }
            if (StringUtils.isNoneBlank(queryDto.getStudySemesterCode())) {
                hql.append(" and studySemesterCode = :studySemesterCode");
            }
            if (StringUtils.isNoneBlank(queryDto.getCourseId())) {
                hql.append(" and courseId = :courseId");
            }
            if (StringUtils.isNoneBlank(queryDto.getStudentId())) {
                hql.append(" and studentId = :studentId");
            }
            if (queryDto.getScoreType() != null) {
                hql.append(" and scoreType = :scoreType");
            }
        }
        return (OriginalScore) super.getSingeObjectByHql(hql.toString(), queryDto, false);
    }

	@Override
	public Integer getCountNumByCourseScoreSetId(String courseScoreSetId) {
		// A throwaway OriginalScore serves only to carry courseScoreSetId, because the base count
		// query reads its named parameter from the object it is given.
		OriginalScore or=new OriginalScore();
		or.setCourseScoreSetId(courseScoreSetId);
		StringBuffer hql = new StringBuffer();
        hql.append("select count(*) from OriginalScore where courseScoreSetId =:courseScoreSetId ");
        return (Integer)super.getCountByHql(hql.toString(), or);
	}

}
