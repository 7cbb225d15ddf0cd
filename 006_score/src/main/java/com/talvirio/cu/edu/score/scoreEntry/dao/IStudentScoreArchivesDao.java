/*
 * Query contract for student score archives: a paged list plus a count for the same
 * ScoreArchivesQueryDto filter.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreArchivesQueryDto;
import com.talvirio.po.cu.edu.score.StudentScoreArchives;

/** 学生成绩档案表
 *
 */
public interface IStudentScoreArchivesDao {

    Page<StudentScoreArchives> getPagedList(ScoreArchivesQueryDto queryDto, int pageNo, int pageSize);

    /**
     * Returns a primitive int, so it cannot use null to signal no result.
     */
    int getStudentListCount(ScoreArchivesQueryDto queryDto);
}
