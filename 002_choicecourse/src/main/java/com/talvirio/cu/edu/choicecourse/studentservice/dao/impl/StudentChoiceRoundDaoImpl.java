/*
 * Reads choice rounds that are stored per user. getList requires a user id and then narrows the
 * result either to one round or to the opened rounds. getItem loads a single round by its
 * identifier through BaseDao.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.choicecourse.studentservice.dao.IStudentChoiceRoundDao;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceRoundQueryDto;
import com.talvirio.po.cu.edu.choicecourse.StudentChoiceRound;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class StudentChoiceRoundDaoImpl extends BaseDao<StudentChoiceRound> implements IStudentChoiceRoundDao {
    @Override
    public List<StudentChoiceRound> getList(StudentChoiceRoundQueryDto queryDto) {
        StringBuffer hql = new StringBuffer(" from " + StudentChoiceRound.class.getName() + " where 1=1 ");

        // The user id is mandatory; a blank one returns an empty list without querying.
        if (StringUtils.isNoneBlank(queryDto.getUserId())) {
            hql.append(" and userId =:userId ");
        }else {
            return new ArrayList<>();
        }

        // An explicit round id bypasses the isOpened check, so a closed round can still be fetched
        // by id. Without one, only rows whose isOpened is 1 are listed.
        if (StringUtils.isNoneBlank(queryDto.getRoundId())) {
            hql.append(" and roundId =:roundId ");
        } else {
            hql.append(" and isOpened = 1  ");
        }

        // Rounds are sorted chronologically: by academic year, then by semester code, then by
        // start time, all ascending.
        hql.append(" ORDER BY academicYear ASC, semesterCode ASC, startTime ASC ");

        return super.getObjectListByHql(hql.toString(), queryDto);
    }

    @Override
    public StudentChoiceRound getItem(String roundId) {
        // Delegates to BaseDao.getObjectById and casts the result to StudentChoiceRound.
        return (StudentChoiceRound) super.getObjectById(StudentChoiceRound.class, roundId);
    }
}
