/*
 * Reads LessonQuery rows that match a LessonQueryDto, either as one page or as a full list.
 */
package com.talvirio.cu.edu.courseplan.lesson.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.lesson.dto.LessonQueryDto;
import com.talvirio.po.cu.edu.courseplan.LessonQuery;

import java.util.List;

/**
 * <p>
 * 课次view-dao
 * </p>
 * 
 *
 */
public interface ILessonQueryDao {
    /**
     * 获取启禁停课课次列表（分页）
     * @param queryDto
     * @return
     */
    Page<LessonQuery> getPagedList(LessonQueryDto queryDto);
    /**
     * The unpaged counterpart of getPagedList, taking the same query DTO.
     */
    List<LessonQuery> getList(LessonQueryDto queryDto);
}
