/*
 * Query contract that lists per-entry score details, filtered through the CourseScoreEntryQueryDto
 * shared with the course score entry and register DAOs.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreEntryQueryDto;
import com.talvirio.po.cu.edu.score.CourseScoreDetail;

import java.util.List;

/** 成绩详细录入管理
 *
 */
public interface ICourseScoreDetailDao {
    List<CourseScoreDetail> getList(CourseScoreEntryQueryDto queryDto);
}
