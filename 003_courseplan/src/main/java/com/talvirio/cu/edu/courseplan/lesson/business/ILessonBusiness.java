package com.talvirio.cu.edu.courseplan.lesson.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.lesson.dto.AdjustShutDto;
import com.talvirio.cu.edu.courseplan.lesson.dto.BatchAdjustShutSaveDto;
import com.talvirio.cu.edu.courseplan.lesson.dto.BatchLessonItemDto;
import com.talvirio.cu.edu.courseplan.lesson.dto.BatchLessonQueryDto;
import com.talvirio.cu.edu.courseplan.lesson.dto.ConflictQueryDto;
import com.talvirio.cu.edu.courseplan.lesson.dto.HandingDto;
import com.talvirio.cu.edu.courseplan.lesson.dto.LessonItemDto;
import com.talvirio.cu.edu.courseplan.lesson.dto.LessonQueryDto;

import java.util.List;

/**
 * <p>
 * 课次-business
 * </p>
 * 
 *
 */
public interface ILessonBusiness {
    /**
     * 获取课次启禁停课列表（分页）
     * @param queryDto
     * @return
     * @throws Exception
     */
    public Page<LessonItemDto> getPagedList(LessonQueryDto queryDto) throws Exception;
    
    /**
     * 确认操作
     * @param handingDto
     * @throws Exception
     */
    public void handing(HandingDto handingDto) throws Exception;
    
    /**
     * 增加操作
     * @param adjustShutDto
     * @throws Exception
     */
    public void add(AdjustShutDto adjustShutDto) throws Exception;
    
    /**
     * 获取启禁停课记录单
     * @param id
     * @return
     * @throws Exception
     */
    public LessonItemDto getItem(String id) throws Exception;
    
    /**
     * 删除操作
     * @param id
     */
    public void delete(String id);
    
    
    /**
     * 批量启禁停课课次列表（分页）
     * @param queryDto
     * @return
     * @throws Exception
     */
    public Page<BatchLessonItemDto> getPagedListForBatch(BatchLessonQueryDto queryDto) throws Exception;
    
    /**
     * 获取待处理的任务数量
     * @param queryDto
     * @return
     */
    public long getUnHandingCount(LessonQueryDto queryDto);
    
    /**
     * 批量增加操作
     * @param adjustShutDto
     * @throws Exception
     */
    public void batchAdd(BatchAdjustShutSaveDto adjustShutDto) throws Exception;
    
    /**
     * 导出操作
     * @param queryDto
     * @return
     * @throws Exception
     */
    public FileExportDto export(LessonQueryDto queryDto) throws Exception;
    
    /**
     * 查询课次详情
     * @param lessonId
     * @param type 1班级  2教师   3教室
     * @param idOrName 
     * @return
     */
    public List<LessonItemDto> getList(String lessonId,Integer type,String idOrName);
    
    /**
     * 检查冲突 班级,教室,教师课冲突
     * @param dto
     * @return
     */
    public List<String> checkConflict(ConflictQueryDto dto);
    
    /**
     * 查询是否存在导致班级告警
     * @return
     */
    public boolean handingConflict(String batchLessonId);

}
