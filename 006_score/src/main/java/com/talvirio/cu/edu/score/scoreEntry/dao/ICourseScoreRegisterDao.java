/*
 * Query contract for course score registration records, giving a paged list and a separate match
 * count for the same CourseScoreEntryQueryDto filter.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreEntryQueryDto;
import com.talvirio.po.cu.edu.score.CourseScoreRegister;

/**
 * 报名表
 */

public interface ICourseScoreRegisterDao {
    /**
     * Pairs with getCourseScoreRegisterListSum, which takes the same filter and returns a count
     * instead of rows.
     */
    Page<CourseScoreRegister> getPagedList(CourseScoreEntryQueryDto queryDto, int pageNo, int pageSize);

    /**
     * 根据条件查找个数
     * 
     * @param queryDto
     * @return
     */
    int getCourseScoreRegisterListSum(CourseScoreEntryQueryDto queryDto);
}
