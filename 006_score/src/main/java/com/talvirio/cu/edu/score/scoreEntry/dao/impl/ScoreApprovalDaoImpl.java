/*
 * Pages through score approval records with optional filters for year, semester, course,
 * department, entry type, entry user and audit status. Course and user terms are turned into LIKE
 * patterns and written back into the DTO, which therefore changes as a side effect. Rows are
 * ordered by department name through SORT_SIMPLIFIED_CHINESE, then by course number.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dao.IScoreApprovalDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreApprovalQueryDto;
import com.talvirio.po.cu.edu.score.ScoreApproval;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ScoreApprovalDaoImpl extends BaseDao<ScoreApproval> implements IScoreApprovalDao {

    @Override
    public Page<ScoreApproval> getScoreApprovalPagedList(ScoreApprovalQueryDto queryDto, int pageIndex, int pageSize) {
        StringBuffer hql=new StringBuffer();
        hql.append(" from ScoreApproval where 1 = 1");
        if (queryDto.getAcademicYear() != null) {
            hql.append(" and academicYear = :academicYear");
        }
        if (StringUtils.isNoneBlank(queryDto.getSemesterCode())) {
            hql.append(" and semesterCode = :semesterCode");
        }
        if (StringUtils.isNoneBlank(queryDto.getCourseNoOrName())) {
            // One pattern is bound twice, matching either the course number or the course name.
            queryDto.setCourseNoOrName(SqlBuilder.LikeAllAndReplace(queryDto.getCourseNoOrName()));
            hql.append(" and (courseNo LIKE :courseNoOrName or courseName LIKE :courseNoOrName)");
        }
        if (StringUtils.isNoneBlank(queryDto.getDepartmentId())) {
            hql.append(" and departmentId = :departmentId");
        }
        if (queryDto.getEntryType() != null) {
            hql.append(" and entryType = :entryType");
        }
        if (StringUtils.isNoneBlank(queryDto.getEntryUser())) {
            // Unlike the exact entryUserId filters in the other DAOs, the entry user here is
            // matched as a pattern against both user number and user name.
            queryDto.setEntryUser(SqlBuilder.LikeAllAndReplace(queryDto.getEntryUser()));
            hql.append(" and (userNo LIKE :entryUser or userName LIKE :entryUser)");
        }
        if (queryDto.getAuditStatus() != null) {
            hql.append(" and auditStatus = :auditStatus ");
        }
        hql.append(" order by SORT_SIMPLIFIED_CHINESE(departmentName) asc,courseNo asc ");
        // The page size is passed before the page index, the reverse of this method's parameter
        // order.
        Page<ScoreApproval>  pageResult=(Page<ScoreApproval>) super.getObjectListByHql(hql.toString(),queryDto,pageSize,pageIndex,false);
        return pageResult;
    }
}
