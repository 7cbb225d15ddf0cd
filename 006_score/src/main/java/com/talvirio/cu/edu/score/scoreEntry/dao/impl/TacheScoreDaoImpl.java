/*
 * Lists student score records (TacheScore) ordered by student number. It narrows them by year,
 * semester, course, class, a course text search and a teacher match. Each filter is added only
 * when its DTO field has a value.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.cu.edu.score.scoreEntry.dao.ITacheScoreDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.TeachingScoreQueryDto;
import com.talvirio.po.cu.edu.score.TacheScore;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * 学生成绩维护实现类
 *
 *
 */
@Repository
public class TacheScoreDaoImpl extends BaseDao<TacheScore> implements ITacheScoreDao {

    @Override
    public List<TacheScore> getList(TeachingScoreQueryDto queryDto) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select cs from TacheScore cs");
        sb.append(" where 1=1 ");

        // The semester and course checks reject null and empty strings but accept whitespace. The
        // class and later checks use isNoneBlank, which also rejects whitespace.
        if (queryDto.getAcademicYear() != null) {
            sb.append(" and cs.academicYear =:academicYear ");
        }
        if (queryDto.getSemesterCode() != null && !queryDto.getSemesterCode().isEmpty()) {
            sb.append(" and cs.semesterCode =:semesterCode ");
        }
        if (queryDto.getCourseId() != null && !queryDto.getCourseId().isEmpty()) {
            sb.append(" and cs.courseId =:courseId ");
        }
        if (StringUtils.isNoneBlank(queryDto.getClassId())){
            sb.append(" and cs.classId =:classId ");
        }
        if(StringUtils.isNoneBlank(queryDto.getCourse())){
            // The course text is replaced on the DTO with the value from
            // SqlBuilder.LikeAllAndReplace before binding. It is matched with LIKE against both
            // the course number and the course name.
            queryDto.setCourse(SqlBuilder.LikeAllAndReplace(queryDto.getCourse()));
            sb.append(" and (cs.courseNo LIKE :course or courseName LIKE :course )");
        }

        if(StringUtils.isNoneBlank(queryDto.getUserId())){
            // The user id goes through the same replacement. It is then matched with LIKE against
            // teacherIds, which lets one record name several teachers.
            queryDto.setUserId(SqlBuilder.LikeAllAndReplace(queryDto.getUserId()));
            sb.append(" and cs.teacherIds like :userId");
        }

        sb.append(" order by cs.studentNo asc ");
        List<TacheScore> list = super.getObjectListByHql(sb.toString(), queryDto);
        return list;
    }
}
