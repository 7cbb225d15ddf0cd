/*
 * Stores and reads ValidityScore rows through BaseDao: add assigns a new UUID before saving,
 * update and delete pass straight through, and getItem loads one row by id. getList filters rows
 * by year, semester, course and student. getCourseIdList returns distinct course ids whose
 * finalPercentageScore is below 60, filtered by the study year and semester columns.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.cu.edu.score.scoreEntry.dao.IValidityScoreDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.ValidityScoreQueryDto;
import com.talvirio.po.cu.edu.score.ValidityScore;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ValidityScoreDaoImpl extends BaseDao<ValidityScore> implements IValidityScoreDao {
    @Override
    public void add(ValidityScore validityScore) {
        // Any id already set on the object is overwritten with a freshly generated UUID before the
        // save.
        validityScore.setValidityScoreId(IdGenerator.uuid());
        super.saveObject(validityScore);
    }

    @Override
    public void update(ValidityScore po) {
        super.updateObject(po);
    }

    @Override
    public void delete(String validityScoreId) {
        super.deleteObjectById(ValidityScore.class, validityScoreId);
    }

    @Override
    public List<ValidityScore> getList(ValidityScoreQueryDto queryDto) {
        StringBuffer hql = new StringBuffer();
        // The HQL uses no alias, so each condition names the entity property directly; with no
        // filters it returns every ValidityScore.
        hql.append(" from ValidityScore where 1=1 ");
        if (queryDto.getAcademicYear() != null) {
            hql.append(" and academicYear = :academicYear");
        }
        if (StringUtils.isNoneBlank(queryDto.getSemesterCode())) {
            hql.append(" and semesterCode = :semesterCode");
        }
        if (StringUtils.isNoneBlank(queryDto.getCourseId())) {
            hql.append(" and courseId = :courseId");
        }
        if (StringUtils.isNoneBlank(queryDto.getStudentId())) {
            hql.append(" and studentId = :studentId ");
        }
        List<ValidityScore> validityScoreList = super.getObjectListByHql(hql.toString(), queryDto);
        return validityScoreList;
    }

    @Override
    public List<ValidityScore> getCourseIdList(ValidityScoreQueryDto queryDto) {
        StringBuffer hql = new StringBuffer();
        // Only rows with finalPercentageScore strictly below 60 count, so a score of exactly 60 is
        // excluded; distinct lists each course id once.
        hql.append(" select distinct vs.courseId  from  ValidityScore vs  where vs.finalPercentageScore < 60 ");
        // A null dto adds no filters, and the query then covers every score below 60.
        if (queryDto != null) {
            if (queryDto.getAcademicYear() != null) {
                // The dto's academicYear and semesterCode are matched here against
                // studyAcademicYear and studySemesterCode, not against the academicYear and
                // semesterCode columns that getList uses.
                hql.append(" and vs.studyAcademicYear = :academicYear");
            }
            if (StringUtils.isNoneBlank(queryDto.getSemesterCode())) {
                hql.append(" and vs.studySemesterCode = :semesterCode");
            }
        }
        List<ValidityScore> validityScoreList = super.getObjectListByHql(hql.toString(), queryDto);
        return validityScoreList;
    }

    @Override
    public ValidityScore getItem(String validityScoreId) {
        return (ValidityScore) super.getObjectById(ValidityScore.class, validityScoreId);
    }
}
