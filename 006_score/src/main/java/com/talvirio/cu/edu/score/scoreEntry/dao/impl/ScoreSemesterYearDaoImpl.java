/*
 * Reads the academic years and semesters recorded per user, either for one user through a DTO or
 * for many student ids in batched IN queries. Both paths sort by academic year then semester, and
 * the batched path sorts by user first.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IScoreSemesterYearDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.StudentScoreQueryDto;
import com.talvirio.po.cu.edu.score.ScoreYearSemester;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ScoreSemesterYearDaoImpl extends BaseDao<ScoreYearSemester> implements IScoreSemesterYearDao {

    @Override
    public List<ScoreYearSemester> getList(StudentScoreQueryDto queryDto) {
        StringBuffer hql = new StringBuffer();
        hql.append(" from ScoreYearSemester where 1 = 1");
        // With a blank user id, no filter is added and every user's rows come back.
        if (StringUtils.isNoneBlank(queryDto.getUserId())) {
            hql.append(" and userId = :userId");
        }
        hql.append(" order by academicYear,semesterCode ");
        List<ScoreYearSemester>  yearSemesterResult=(List<ScoreYearSemester>) super.getObjectListByHql(hql.toString(), queryDto);
        return yearSemesterResult;
    }

    /**
     * Splits the ids into chunks of at most 1000 and runs one IN query per chunk, appending
     * results in chunk order; ordering by userId therefore holds within each chunk, not across all
     * of them. For example, 2500 ids give 2.5, which rounds up to 3 passes: 0–1000, 1000–2000 and
     * the last, 2000–2500.
     */
    @Override
    public List<ScoreYearSemester> getSemesterListByStudentId(List<String> studentIdList) {
        List<ScoreYearSemester> list = new ArrayList<>();
        List<String> newarr = new ArrayList<>();

        // Null or empty input returns an empty list without any query.
        if(studentIdList == null || studentIdList.isEmpty()){
            return list;
        }
        // query in batches of 1000 ids
        int size = studentIdList.size();
        double db = size / 1000.0;
        int length = (int) Math.ceil(db);
        for (int i = 0; i < length ; i++) {
            // The last pass takes the remaining ids up to size, since that chunk may be shorter
            // than 1000; with exactly 1000 ids, the only pass is this one and covers all of them.
            if(i == length -1){
                // The same buffer list is reused, so it is cleared before each chunk is copied in;
                // each query finishes before the next clear.
                newarr.clear();
                newarr.addAll(studentIdList.subList(i * 1000, size));
                List<ScoreYearSemester> studentList = new ArrayList<>();
                studentList =super.getObjectListByHql("from ScoreYearSemester where userId in :list order by userId,academicYear,semesterCode ",newarr);
                list.addAll(studentList);
            }else{
                newarr.clear();
                newarr.addAll(studentIdList.subList(i * 1000, (i + 1) * 1000));
                List<ScoreYearSemester> studentList = new ArrayList<>();
                studentList =super.getObjectListByHql("from ScoreYearSemester where userId in :list order by userId,academicYear,semesterCode ",newarr);
                list.addAll(studentList);
            }
        }
        return list;
    }
}
