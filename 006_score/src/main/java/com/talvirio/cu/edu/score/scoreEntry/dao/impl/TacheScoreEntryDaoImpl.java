/*
 * Lists one user's score entry records (TacheScoreEntry), narrowed by year, semester, course,
 * class and entering user, and ordered by student number.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.ITacheScoreEntryDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreEntryQueryDto;
import com.talvirio.po.cu.edu.score.TacheScoreEntry;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 用户成绩录入接口
 * @ClassName: TacheScoreEntryDaoImpl
 */
@Repository
public class TacheScoreEntryDaoImpl  extends BaseDao<TacheScoreEntry> implements ITacheScoreEntryDao{

    @Override
    public List<TacheScoreEntry> getList(TacheScoreEntryQueryDto queryDto) {
        StringBuilder sb = new StringBuilder();
        // Uses the short HQL form without a select clause, which returns whole TacheScoreEntry
        // entities. The field names are unqualified because no alias is declared.
        sb.append(" from TacheScoreEntry ");
        sb.append(" where 1=1 ");

        // A null DTO adds no filters. The query then selects every record, still ordered by
        // student number.
        if(queryDto!=null) {
            if (queryDto.getAcademicYear() != null) {
                sb.append(" and academicYear =:academicYear ");
            }
            // These string checks skip only null and empty values. A value of spaces still becomes
            // a filter.
            if (queryDto.getSemesterCode() != null && !queryDto.getSemesterCode().isEmpty()) {
                sb.append(" and semesterCode =:semesterCode ");
            }
            if (queryDto.getCourseId() != null && !queryDto.getCourseId().isEmpty()) {
                sb.append(" and courseId =:courseId ");
            }
            if (queryDto.getClassId() != null && !queryDto.getClassId().isEmpty()) {
                sb.append(" and classId =:classId ");
            }
            if (queryDto.getEntryUserId() != null && !queryDto.getEntryUserId().isEmpty()) {
                sb.append(" and entryUserId =:entryUserId ");
            }
        }
        sb.append(" order by studentNo asc ");

        List<TacheScoreEntry> list = super.getObjectListByHql(sb.toString(), queryDto);

        return list;
    }
}
