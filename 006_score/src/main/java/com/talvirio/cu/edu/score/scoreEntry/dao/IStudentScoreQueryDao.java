/*
 * Staff-side student score query contract offering paged, unpaged and grouped lists for a
 * StudentScoreQueryDto, plus a direct lookup by student ids, term range and course.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dto.StudentScoreQueryDto;
import com.talvirio.po.cu.edu.score.StudentScoreQuery;

import java.util.List;

/**
 * 学生成绩查询(教务用)
 */
public interface IStudentScoreQueryDao {

    /**
     * Takes the page number and size beside the filter; getList returns the unpaged form.
     */
    Page<StudentScoreQuery> getPagedList(StudentScoreQueryDto queryDto, int pageNo, int pageSize);

    List<StudentScoreQuery> getList(StudentScoreQueryDto queryDto);

    /**
     * Takes the same filter as getList but returns the grouped form of the rows.
     */
    List<StudentScoreQuery> getListByGroup(StudentScoreQueryDto queryDto);

    /**
     * 根据查询条件获取成绩信息
     * 
     * @param studentIds 学生id
     * @param begin 开始学年学期
     * @param end 结束学年学期
     * @param courseId 课程Id
     * @return
     */
    List<StudentScoreQuery> getCourseScoreListByStudentId(List<String> studentIds, Double begin, Double end,
            String courseId);
}
