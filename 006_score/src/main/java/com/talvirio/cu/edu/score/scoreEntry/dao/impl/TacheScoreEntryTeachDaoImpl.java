/*
 * Lists the course and class rows (TacheScoreEntryTeach) assigned to a user for score entry. They
 * are filtered by entering user, academic year and semester, and sorted by course number and then
 * class name.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.ITacheScoreEntryTeachDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreEntryTeachQueryDto;
import com.talvirio.po.cu.edu.score.TacheScoreEntryTeach;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 成绩录入明细表接口实现
 * @ClassName: TacheScoreEntryTeachDaoImpl
 */
@Repository
public class TacheScoreEntryTeachDaoImpl extends BaseDao<TacheScoreEntryTeach> implements ITacheScoreEntryTeachDao{
    @Override
    public List<TacheScoreEntryTeach> getList(TacheScoreEntryTeachQueryDto queryDto) {
        StringBuilder sb = new StringBuilder();
        sb.append(" from TacheScoreEntryTeach ");
        sb.append(" where 1=1 ");

        // A null DTO or empty fields add no conditions. Whitespace-only strings are still treated
        // as values.
        if(queryDto!=null) {
            if (queryDto.getEntryUserId() != null && !queryDto.getEntryUserId().isEmpty()) {
                sb.append(" and entryUserId =:entryUserId ");
            }

            if (queryDto.getAcademicYear() != null) {
                sb.append(" and academicYear =:academicYear ");
            }

            if (queryDto.getSemesterCode() != null && !queryDto.getSemesterCode().isEmpty()) {
                sb.append(" and semesterCode =:semesterCode ");
            }
        }

        // Both sort keys are ascending, courseNo by default, so the classes of one course appear
        // together.
        sb.append(" order by courseNo,className asc ");

        List<TacheScoreEntryTeach> list = super.getObjectListByHql(sb.toString(), queryDto);

        return list;
    }
}
