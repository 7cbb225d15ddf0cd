/*
 * Read-only contract that lists teaching task score records for a TeachingScoreQueryDto filter
 * shared with the class and task score DAOs.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.cu.edu.score.scoreEntry.dto.TeachingScoreQueryDto;
import com.talvirio.po.cu.edu.score.TeachingScore;

import java.util.List;

/** 教学任务成绩登记
 *
 */
public interface ITeachingScoreDao {
    List<TeachingScore> getList(TeachingScoreQueryDto queryDto);
}
