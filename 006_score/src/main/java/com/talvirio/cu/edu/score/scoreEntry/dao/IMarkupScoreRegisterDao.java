/*
 * Paged-only query contract over new-student markup entry registration records, filtered by
 * MarkupScoreEntryQueryDto.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dto.MarkupScoreEntryQueryDto;
import com.talvirio.po.cu.edu.score.MarkupScoreRegister;

/**
 * 新生补正录入报名表
 */

public interface IMarkupScoreRegisterDao {
    /**
     * Takes an initial page number and size; this interface declares no count or unpaged variant.
     */
    Page<MarkupScoreRegister> getPagedList(MarkupScoreEntryQueryDto markupScoreEntryQueryDto, int initPageNo,
            int initPageSize);
}
