/*
 * Lists one student's score changes, optionally narrowed by a course number or name pattern, a
 * year and semester, or a course id. Results run from the newest academic year and semester down,
 * then by course number.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.cu.edu.score.scoreEntry.dao.IScoreUpdateDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreUpdateQueryDto;
import com.talvirio.po.cu.edu.score.ScoreUpdate;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ScoreUpdateDaoImpl extends BaseDao<ScoreUpdate> implements IScoreUpdateDao {

    @Override
    public List<ScoreUpdate> getScoreList(ScoreUpdateQueryDto scoreUpdateQueryDto) {
    	StringBuffer hql = new StringBuffer();
        // The student number is always bound, so the DTO must carry one.
        hql.append(" from  ScoreUpdate a WHERE a.studentNo=:studentNo  ");
        if(StringUtils.isNoneBlank(scoreUpdateQueryDto.getCourseNoOrName())) {
        	// The pattern replaces the DTO's original text, so the caller sees the rewritten value
        	// afterwards.
        	scoreUpdateQueryDto.setCourseNoOrName(SqlBuilder.LikeAllAndReplace(scoreUpdateQueryDto.getCourseNoOrName()));
            hql.append(" and (a.courseNo LIKE :courseNoOrName or a.courseName LIKE :courseNoOrName) ");
            
        }
        if(StringUtils.isNoneBlank(scoreUpdateQueryDto.getSemesterCode())) {
        	// The academic year is filtered only together with the semester code and is read only
        	// when the semester code is non-blank.
        	hql.append("  and (a.academicYear =:academicYear and a.semesterCode =:semesterCode)");
        }
        if(StringUtils.isNoneBlank(scoreUpdateQueryDto.getCourseId())) {
        	hql.append("  and a.courseId =:courseId ");
        }
        hql.append(" order by a.academicYear desc,a.semesterCode desc,a.courseNo");
        return  (List<ScoreUpdate>) super.getObjectListByHql(hql.toString(),scoreUpdateQueryDto);
    }
}
