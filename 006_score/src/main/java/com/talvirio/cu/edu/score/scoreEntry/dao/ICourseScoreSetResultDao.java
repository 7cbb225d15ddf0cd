/*
 * Read-only contract for result views over course score entry settings, sharing
 * CourseScoreSetQueryDto with ICourseScoreSetDao.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreSetQueryDto;
import com.talvirio.po.cu.edu.score.CourseScoreSetResult;

import java.util.List;

/**  成绩录入管理查询结果集
 */

public interface ICourseScoreSetResultDao {
    Page<CourseScoreSetResult> getCourseScoreSetPagedList(CourseScoreSetQueryDto queryDto, int pageNo, int pageSize);

    /**
     * Returns CourseScoreSetResult rows for the filter rather than a single number.
     */
    List<CourseScoreSetResult> getScoreNoSetNum(CourseScoreSetQueryDto queryDto);
    
    CourseScoreSetResult getItemById(String id);
}
