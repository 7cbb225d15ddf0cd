/*
 * Lists every score release time result, with the newest academic year first and, within a year,
 * the semesters in descending order.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IReleaseTimeResultDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.ReleaseTimeResultQueryDto;
import com.talvirio.po.cu.edu.score.ReleaseTimeResult;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ReleaseTimeResultDaoImpl extends BaseDao<ReleaseTimeResult> implements IReleaseTimeResultDao {

    @Override
    public List<ReleaseTimeResult> queryScoreReleaseTimeReultList(ReleaseTimeResultQueryDto queryDto) {
        StringBuilder sb = new StringBuilder();
        // The query has no where clause, so no DTO field filters the rows even though the DTO is
        // passed on to the base query.
        sb.append("Select t from ReleaseTimeResult t");
        sb.append(" order by t.academicYear desc , t.semesterCode desc ");
        return super.getObjectListByHql(sb.toString(), queryDto);
    }
}
