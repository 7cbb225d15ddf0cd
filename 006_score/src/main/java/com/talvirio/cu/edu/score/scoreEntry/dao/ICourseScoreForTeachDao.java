/*
 * Single list query returning CourseScoreForTeach rows for a CourseScoreForTeachQueryDto filter;
 * it declares no paging or write methods.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreForTeachQueryDto;
import com.talvirio.po.cu.edu.score.CourseScoreForTeach;

import java.util.List;

/**用于教务员成绩录入
 * 
 *
 */
public interface ICourseScoreForTeachDao {
    List<CourseScoreForTeach> getList(CourseScoreForTeachQueryDto courseScoreForTeachQueryDto);
}
