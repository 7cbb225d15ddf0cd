/*
 * Read and write contract for course score entry settings, with lookups by CourseScoreSetDto, by
 * CourseScoreSetQueryDto or by id, plus add and update.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreSetDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreSetQueryDto;
import com.talvirio.po.cu.edu.score.CourseScoreSet;

import java.util.List;

/**
 * 成绩录入管理
 */

public interface ICourseScoreSetDao {
    /**
     * Looks up one setting from a CourseScoreSetDto, unlike the lookups below that take the query
     * DTO.
     */
    CourseScoreSet getItem(CourseScoreSetDto courseScoreSetDto);

    void add(CourseScoreSet item);

    void update(CourseScoreSet item);

    List<CourseScoreSet> getListByParameters(CourseScoreSetQueryDto queryDto);

    /**
     * Single-result counterpart of getListByParameters for the same CourseScoreSetQueryDto filter.
     */
    CourseScoreSet getCourseScoreSetByParameters(CourseScoreSetQueryDto queryDto);

    CourseScoreSet getItemById(String id);
}
