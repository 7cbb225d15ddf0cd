package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.ICourseScoreForTeachDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreForTeachQueryDto;
import com.talvirio.po.cu.edu.score.CourseScoreForTeach;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Description:
 * 代理录入成绩
 */
@Repository
public class CourseScoreForTeachDaoImpl extends BaseDao<CourseScoreForTeach> implements ICourseScoreForTeachDao {

    /**
     * The query has no alias or select clause, so the property names refer directly to
     * CourseScoreForTeach. A null queryDto returns all rows.
     */
    @Override
    public List<CourseScoreForTeach> getList(CourseScoreForTeachQueryDto queryDto) {
        StringBuilder sb = new StringBuilder();
        sb.append(" from CourseScoreForTeach ");
        sb.append(" where 1=1 ");

        if (queryDto != null) {
            if (queryDto.getEntryUserId() != null && !"".equals(queryDto.getEntryUserId())) {
                sb.append(" and entryUserId =:entryUserId ");
            }
            if (queryDto.getAcademicYear() != null) {
                sb.append(" and academicYear =:academicYear ");
            }
            if (queryDto.getSemesterCode() != null && !"".equals(queryDto.getSemesterCode())) {
                sb.append(" and semesterCode =:semesterCode ");
            }
        }
        // asc applies only to teachingClassNo. courseNo uses the default ascending order.
        sb.append(" order by courseNo,teachingClassNo asc ");
        List<CourseScoreForTeach> list = super.getObjectListByHql(sb.toString(), queryDto);
        return list;
    }
}
