/*
 * Query-only access contract for class score history records.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.cu.edu.score.scoreEntry.dto.TeachingScoreQueryDto;
import com.talvirio.po.cu.edu.score.ClassScore;

import java.util.List;

/**
 * 历史纪录表（班级成绩）
 *
 */
public interface IClassScoreDao {


    /**
     * Filters by the same TeachingScoreQueryDto that the teaching and task score DAOs use.
     */
    List<ClassScore> getList(TeachingScoreQueryDto queryDto);
}
