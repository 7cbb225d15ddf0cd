/*
 * Reads and writes the score composition records (TacheScoreConstitute) that belong to one course
 * and class in one academic year and semester. getByParam and getItemByParameters each return a
 * single record. getListByParameters returns every record that matches. All queries are HQL built
 * up as text. The named parameters are then bound from the DTO passed in.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.ITacheScoreConstituteDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreConstituteDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreConstituteQueryDto;
import com.talvirio.po.cu.edu.score.TacheScoreConstitute;

import java.util.List;

import org.codehaus.plexus.util.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * 教务成绩提交组成数据操作类
 * @ClassName: TacheScoreConstituteDaoImpl
 *
 */
@Repository
public class TacheScoreConstituteDaoImpl extends BaseDao<TacheScoreConstitute> implements ITacheScoreConstituteDao {

    @Override
    public void update(TacheScoreConstitute tache) {
        super.updateObject(tache);
    }

    /**
     * The query needs all four of courseId, classId, semesterCode and academicYear. The filters
     * are fixed rather than added only when a value is present, so the DTO must supply all four
     * named values.
     */
    @Override
    public TacheScoreConstitute getByParam(TacheScoreConstituteDto dto) {
        StringBuilder sb = new StringBuilder();
        sb.append("Select t from  TacheScoreConstitute t where 1=1");
        sb.append(" and t.courseId =:courseId ");
        sb.append(" and t.classId =:classId");
        sb.append(" and t.semesterCode =:semesterCode");
        sb.append(" and t.academicYear =:academicYear");
        return super.getSingeObjectByHql(sb.toString(), dto, false);
    }

    @Override
    public void saveTacheScoreConstitute(TacheScoreConstitute dto) {
        super.saveObject(dto);
    }

    /**
     * Filters are optional here. Academic year is added only when it is non-null. Each string
     * field is added only when it is not blank, so whitespace-only values are skipped.
     */
    @Override
    public List<TacheScoreConstitute> getListByParameters(TacheScoreConstituteQueryDto queryDto) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select tc from TacheScoreConstitute tc ");
        sb.append(" left join tc.scoreRegimen sr ");
        sb.append(" where 1=1 ");

        // With a null queryDto no condition is appended, so the query text selects every record.
        if(queryDto != null) {
            if (queryDto.getAcademicYear()!= null) {
                sb.append(" and tc.academicYear =:academicYear ");
            }
            if (StringUtils.isNotBlank(queryDto.getSemesterCode())) {
                sb.append(" and tc.semesterCode =:semesterCode ");
            }
            if (StringUtils.isNotBlank(queryDto.getCourseId())) {
                sb.append(" and tc.courseId =:courseId ");
            }
            if (StringUtils.isNotBlank(queryDto.getClassId())) {
                sb.append(" and tc.classId =:classId ");
            }
        }
        List<TacheScoreConstitute> list = super.getObjectListByHql(sb.toString(), queryDto);
        return list;
    }

    /**
     * Builds the same optional filters as getListByParameters but returns one object. Callers
     * should pass enough fields to narrow the result to a single record.
     */
    @Override
    public TacheScoreConstitute getItemByParameters(TacheScoreConstituteQueryDto queryDto) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select tc from TacheScoreConstitute tc ");
        sb.append(" left join tc.scoreRegimen sr ");
        sb.append(" where 1=1 ");

        if(queryDto != null) {
            if (queryDto.getAcademicYear()!= null) {
                sb.append(" and tc.academicYear =:academicYear ");
            }
            if (StringUtils.isNotBlank(queryDto.getSemesterCode())) {
                sb.append(" and tc.semesterCode =:semesterCode ");
            }
            if (StringUtils.isNotBlank(queryDto.getCourseId())) {
                sb.append(" and tc.courseId =:courseId ");
            }
            if (StringUtils.isNotBlank(queryDto.getClassId())) {
                sb.append(" and tc.classId =:classId ");
            }
        }
        return super.getSingeObjectByHql(sb.toString(), queryDto, false);
    }
}
