/*
 * Query contract for new-student markup score entries, offering an unpaged entry list, a paged
 * course list and a count, all filtered by MarkupScoreEntryQueryDto.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dto.MarkupScoreEntryQueryDto;
import com.talvirio.po.cu.edu.score.MarkupScoreEntry;

import java.util.List;

/**新生补正录入
 * 
 *
 */
public interface IMarkupScoreEntryDao {
    /**
     * Shares its filter type with IMarkupScoreOperatorDao and IMarkupScoreRegisterDao.
     */
    List<MarkupScoreEntry> getList(MarkupScoreEntryQueryDto queryDto);

    /**
     * 课程结果列表
     * 
     * @param queryDto
     * @param pageNo
     * @param pageSize
     * @return
     */
    Page<MarkupScoreEntry> getCourseList(MarkupScoreEntryQueryDto queryDto, int pageNo, int pageSize);

    /**
     * 根据条件查找个数
     * 
     * @param queryDto
     * @return
     */
    int getCourseListNum(MarkupScoreEntryQueryDto queryDto);

}
