/*
 * Saves, updates and loads validity-checked original scores, and lists them with optional HQL
 * filters taken from an OriginalScoreQueryDto. A clause is added only for each DTO field that is
 * set, and its value is bound from the DTO property named like the parameter. academicYear and
 * semesterCode map onto the studyAcademicYear and studySemesterCode columns.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IOriginalScoreValidityDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.OriginalScoreQueryDto;
import com.talvirio.po.cu.edu.score.OriginalValidityScore;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class OriginalScoreValidityDaoImpl extends BaseDao<OriginalValidityScore> implements IOriginalScoreValidityDao {

    @Override
    public void add(OriginalValidityScore po) {
        super.saveObject(po);
    }

    @Override
    public void update(OriginalValidityScore po) {
        super.updateObject(po);
    }

    @Override
    public OriginalValidityScore getItem(String originalScoreId) {
        return super.getObjectById(OriginalValidityScore.class,originalScoreId);
    }

    @Override
    public List<OriginalValidityScore> getList(OriginalScoreQueryDto queryDto) {
        StringBuffer hql = new StringBuffer();
        hql.append(" from OriginalValidityScore where 1 = 1");
        if (queryDto.getAcademicYear() != null) {
            hql.append(" and studyAcademicYear = :academicYear");
        }
        if (StringUtils.isNoneBlank(queryDto.getSemesterCode())) {
            hql.append(" and studySemesterCode = :semesterCode");
        }
        if (StringUtils.isNoneBlank(queryDto.getCourseId())) {
            hql.append(" and courseId = :courseId");
        }
        if (queryDto.getEntryType() != null) {
            hql.append(" and entryType = :entryType");
        }
        if (queryDto.getIsModify() != null) {
            hql.append(" and isModify = :isModify ");
        }
        if (queryDto.getAuditStatus() != null) {
            hql.append(" and auditStatus = :auditStatus ");
        }
        // Entry user is an exact match on entryUserId, not a pattern.
        if (StringUtils.isNoneBlank(queryDto.getEntryUser())) {
            hql.append(" and entryUserId = :entryUser");
        }
        return (List<OriginalValidityScore>) super.getObjectListByHql(hql.toString(), queryDto);
    }
}
