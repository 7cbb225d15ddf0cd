/*
 * Query contract for task score entry settings: a paged list, an id lookup and a count, with the
 * list and the count sharing TacheScoreConstituteQueryDto.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreConstituteQueryDto;
import com.talvirio.po.cu.edu.score.TacheScoreEntrySet;

/**
 *任务成绩录入设置
 * 
 *
 */
public interface ITacheScoreEnterSetDao {

    /**
     * 获取任务成绩录入设置列表
     * 
     * @param tacheScoreConstituteQueryDto
     * @param initPageNo
     * @param initPageSize
     * @return
     */
    Page<TacheScoreEntrySet> getTacheScoreEntrySetPagedList(TacheScoreConstituteQueryDto tacheScoreConstituteQueryDto,
            int initPageNo, int initPageSize);

    /**
     * Looks up one setting by id, outside the shared filter.
     */
    TacheScoreEntrySet getItemById(String id);

    /**
     * 获取已经设置录入的个数
     * 
     * @param queryDto
     * @return
     */
    Integer getTacheScoreEntryNum(TacheScoreConstituteQueryDto queryDto);
}
