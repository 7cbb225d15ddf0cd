/*
 * Read and write contract for original score records, covering add, update, batch delete, lookups,
 * a filtered list and a per-setting count.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.cu.edu.score.scoreEntry.dto.OriginalScoreQueryDto;
import com.talvirio.po.cu.edu.score.OriginalScore;

import java.util.List;

/**
 * 原始分数登记表
 */
public interface IOriginalScoreDao {

    void add(OriginalScore item);

    void update(OriginalScore item);

    OriginalScore getItem(String id);

    /**
     * Deletes by passing whole records as a list rather than ids.
     */
    void delete(List<OriginalScore> list);

    List<OriginalScore> getList(OriginalScoreQueryDto queryDto);

    /**
     * The id here is a course score setting id; the result is a boxed Integer.
     */
    Integer getCountNumByCourseScoreSetId(String id);

    OriginalScore getItemByParams(OriginalScoreQueryDto queryDto);
}
