/*
 * Loads TeachingScore rows as one unpaged list, ordered by student number and narrowed by
 * whichever of year, semester, course, teaching class, theory task and user filters are filled in
 * on the dto. The dto is passed to BaseDao together with the HQL, after the user filter has been
 * rewritten into a LIKE pattern.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.cu.edu.score.scoreEntry.dao.ITeachingScoreDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.TeachingScoreQueryDto;
import com.talvirio.po.cu.edu.score.TeachingScore;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class TeachingScoreDaoImpl extends BaseDao<TeachingScore> implements ITeachingScoreDao {
    @Override
    public List<TeachingScore> getList(TeachingScoreQueryDto queryDto) {
        StringBuilder sb = new StringBuilder();
        // With 1=1 as the base condition, every optional filter can begin with "and".
        sb.append(" select cs from TeachingScore cs where 1=1 ");
        if (queryDto.getAcademicYear() != null) {
            sb.append(" and cs.academicYear =:academicYear ");//学年
        }
        // Semester and course id are checked only for null or empty, so a whitespace-only value
        // still adds a filter, unlike the isNoneBlank checks below.
        if (queryDto.getSemesterCode()!=null&&!queryDto.getSemesterCode().isEmpty()) {
            sb.append(" and cs.semesterCode =:semesterCode ");//学期
        }
        if (queryDto.getCourseId()!=null&&!queryDto.getCourseId().isEmpty()) {
            sb.append(" and cs.courseId =:courseId ");//课程id
        }
        if (StringUtils.isNoneBlank(queryDto.getTeachingClassNo())) {
            sb.append(" and cs.teachingClassNo =:teachingClassNo ");//教学班号
        }
        if (StringUtils.isNoneBlank(queryDto.getTheoreticalTaskId())) {
            sb.append(" and cs.theoreticalTaskId =:theoreticalTaskId ");//理论教学任务id
        }
        if (StringUtils.isNoneBlank(queryDto.getUserId())) {
            // The user id in the dto is replaced by the LikeAllAndReplace pattern and matched
            // against the teachers column, not compared for equality.
            queryDto.setUserId(SqlBuilder.LikeAllAndReplace(queryDto.getUserId()));
            sb.append(" and cs.teachers like :userId ");//教师
        }
        sb.append(" order by cs.studentNo asc ");
        // No paging is applied; every matching row is returned.
        List<TeachingScore> list = super.getObjectListByHql(sb.toString(), queryDto);
        return list;
    }
}
