/*
 * Read-only contract that lists task score records for a TeachingScoreQueryDto, the filter the
 * class and teaching score DAOs also use.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.cu.edu.score.scoreEntry.dto.TeachingScoreQueryDto;
import com.talvirio.po.cu.edu.score.TacheScore;

import java.util.List;

/**
 * 任务成绩登记表
 */
public interface ITacheScoreDao {
    List<TacheScore> getList(TeachingScoreQueryDto queryDto);
}
