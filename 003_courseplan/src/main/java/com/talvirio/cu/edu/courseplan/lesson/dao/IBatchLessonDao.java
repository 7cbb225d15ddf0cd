package com.talvirio.cu.edu.courseplan.lesson.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.lesson.dto.BatchLessonQueryDto;
import com.talvirio.po.cu.edu.courseplan.BatchLesson;

/**
 * <p>
 * 批量启禁停课课次-dao
 * </p>
 * 
 *
 */
public interface IBatchLessonDao {
    /**
     * 获取启禁停课课次列表（分页）
     * @param queryDto
     * @return
     */
    Page<BatchLesson> getPagedList(BatchLessonQueryDto queryDto);
}
