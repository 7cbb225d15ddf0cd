/*
 * Query contract for course score entry records, offering a paged and an unpaged form of the same
 * CourseScoreEntryQueryDto filter.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreEntryQueryDto;
import com.talvirio.po.cu.edu.score.CourseScoreEntry;

import java.util.List;

/** 成绩录入管理
 *
 */
public interface ICourseScoreEntryDao {
    /**
     * Paged variant that takes the page number and size beside the filter; getList returns the
     * same filter's matches as a plain list.
     */
    Page<CourseScoreEntry> getPagedList(CourseScoreEntryQueryDto courseScoreEntryQueryDto,int initPageNo, int initPageSize);

    List<CourseScoreEntry> getList(CourseScoreEntryQueryDto queryDto);
}
