/*
 * Builds an HQL query over ClassScore from whichever fields of a TeachingScoreQueryDto are filled
 * in. It then returns the matches sorted by class name and student number. The query DTO is both
 * the filter source and the object handed to the list helper with the named placeholders, so each
 * placeholder appended here has a matching DTO field. The course text filter rewrites that DTO
 * field in place before the query runs.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.cu.edu.score.scoreEntry.dao.IClassScoreDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.TeachingScoreQueryDto;
import com.talvirio.po.cu.edu.score.ClassScore;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ClassScoreDaoImpl extends BaseDao<ClassScore> implements IClassScoreDao {

    @Override
    public List<ClassScore> getList(TeachingScoreQueryDto queryDto) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select cs from ClassScore cs where 1=1 ");
        // academicYear is only null-checked, but semesterCode and courseId also skip the empty
        // string. classId, course and userId use isNoneBlank, so whitespace-only input is ignored
        // as well.
        if (queryDto.getAcademicYear() != null) {
            sb.append(" and cs.academicYear =:academicYear ");
        }
        if (queryDto.getSemesterCode() != null && !"".equals(queryDto.getSemesterCode())) {
            sb.append(" and cs.semesterCode =:semesterCode ");
        }
        if (queryDto.getCourseId() != null && !"".equals(queryDto.getCourseId())) {
            sb.append(" and cs.courseId =:courseId ");
        }

        if (StringUtils.isNoneBlank(queryDto.getClassId())) { //班级信息
            sb.append(" and cs.classId =:classId ");
        }

        if (StringUtils.isNoneBlank(queryDto.getCourse())) { //查询条件课程编号/课程名称
            // The DTO's course value is replaced by the LikeAllAndReplace result, so the caller's
            // object carries the transformed text after this call. The same :course value is
            // matched against both the course number and the course name.
            queryDto.setCourse(SqlBuilder.LikeAllAndReplace(queryDto.getCourse()));
            sb.append(" and (cs.courseNo LIKE :course or courseName LIKE :course )");
        }

        //根据教工工号过滤数据
        if (StringUtils.isNoneBlank(queryDto.getUserId())) {
            sb.append(" and cs.teacherId = :userId");
        }

        // Students are grouped by class name, then listed by ascending student number within each
        // class.
        sb.append(" order by cs.className, cs.studentNo asc ");
        List<ClassScore> list = super.getObjectListByHql(sb.toString(), queryDto);
        return list;
    }
}
