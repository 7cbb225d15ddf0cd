/*
 * Read and write contract for valid original scores, reusing the OriginalScoreQueryDto of
 * IOriginalScoreDao as its list filter.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.cu.edu.score.scoreEntry.dto.OriginalScoreQueryDto;
import com.talvirio.po.cu.edu.score.OriginalValidityScore;

import java.util.List;

/**
 * 原始分数有效表
 */
public interface IOriginalScoreValidityDao {

    void add(OriginalValidityScore item);

    void update(OriginalValidityScore item);

    /**
     * Lookup by id; unlike IOriginalScoreDao, this interface declares no delete.
     */
    OriginalValidityScore getItem(String id);

    List<OriginalValidityScore> getList(OriginalScoreQueryDto queryDto);
}
