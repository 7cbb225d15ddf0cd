package com.talvirio.cu.edu.courseplan.lesson.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.lesson.dto.LessonQueryDto;
import com.talvirio.po.cu.edu.courseplan.Lesson;

/**
 * <p>
 * 课次-dao
 * </p>
 * 
 *
 */
public interface ILessonDao {
    /**
     * 获取启禁停课课次列表（分页）
     * @param queryDto
     * @return
     */
    Page<Lesson> getPagedList(LessonQueryDto queryDto);
    
    /**
     * 获取待处理的任务数量
     * @param queryDto
     * @return
     */
    long getUnHandingCount(LessonQueryDto queryDto);
    
    /**
     * 获取启禁停课课次记录单
     * @param id
     * @return
     */
    Lesson getItem(String id);
}
