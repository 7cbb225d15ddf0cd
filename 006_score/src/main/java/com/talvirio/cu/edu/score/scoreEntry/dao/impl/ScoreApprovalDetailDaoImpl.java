/*
 * Lists approval details of individual scores, filtered by the DTO's year, semester, course, entry
 * type, entry user, audit status and modification flag. Each filter is added only when its field
 * is set, and a non-null DTO is required.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IScoreApprovalDetailDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreApprovalDetailQueryDto;
import com.talvirio.po.cu.edu.score.ScoreApprovalDetail;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ScoreApprovalDetailDaoImpl extends BaseDao<ScoreApprovalDetail> implements IScoreApprovalDetailDao {
    @Override
    public List<ScoreApprovalDetail> getList(ScoreApprovalDetailQueryDto queryDto) {
        StringBuffer hql=new StringBuffer();
        hql.append(" from ScoreApprovalDetail where 1 = 1");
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
        if (StringUtils.isNoneBlank(queryDto.getEntryUser())) {
            hql.append(" and entryUserId = :entryUser");
        }
        if (queryDto.getAuditStatus() != null) {
            hql.append(" and auditStatus = :auditStatus ");
        }
        if (queryDto.getIsModify() != null) {
            hql.append(" and isModify = :isModify ");
        }
        // entryTime is cast to a string and cut to its first 16 characters, so entries whose
        // strings share that prefix tie and are then ordered by studentNo ascending.
        hql.append(" order by substring(cast(entryTime as string),1,16) desc,studentNo asc ");
        return (List<ScoreApprovalDetail>) super.getObjectListByHql(hql.toString(), queryDto);
    }
}
