/*
 * Read-only contract for task score composition result views, both methods filtered by the
 * TacheScoreConstituteQueryDto shared with ITacheScoreConstituteDao.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreConstituteQueryDto;
import com.talvirio.po.cu.edu.score.TacheScoreSetResult;

import java.util.List;

public interface ITacheScoreConstituteResultDao {
    /**
     * Initial page number and size are passed beside the filter.
     */
    Page<TacheScoreSetResult> getTacheScoreSetPagedList(TacheScoreConstituteQueryDto queryDto, int initPageNo,
            int initPageSize);

    /**
     * 获取没有成绩构成设置的课程Id与成绩构成设置已经设置的比例之和
     * 
     * @param queryDto
     * @return
     */
    List<TacheScoreSetResult> getTacheScoreSetNum(TacheScoreConstituteQueryDto queryDto);
}
