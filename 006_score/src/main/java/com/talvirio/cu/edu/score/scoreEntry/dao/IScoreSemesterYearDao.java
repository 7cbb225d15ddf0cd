/*
 * Query contract for per-student year and semester score records.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.cu.edu.score.scoreEntry.dto.StudentScoreQueryDto;
import com.talvirio.po.cu.edu.score.ScoreYearSemester;

import java.util.List;

/** 学生年度学期成绩登记表
 *
 */
public interface IScoreSemesterYearDao {
    List<ScoreYearSemester> getList(StudentScoreQueryDto queryDto);

    /**
     * Batch lookup by a list of student ids instead of the StudentScoreQueryDto filter.
     */
    List<ScoreYearSemester> getSemesterListByStudentId(List<String> studentIds);
}
