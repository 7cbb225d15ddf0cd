/*
 * Score entry time contract: page course rows as entry-time DTOs, batch-replace one entry-time
 * setting across many course ids, and look up one setting by query fields.
 */
package com.talvirio.cu.edu.score.paramSet.business;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.paramSet.dto.ScoreEntryTimeDto;
import com.talvirio.cu.edu.score.paramSet.dto.ScoreEntryTimeQueryDto;

import java.util.List;

public interface IScoreEntryTimeBusiness {

    Page<ScoreEntryTimeDto> getPagedList(ScoreEntryTimeQueryDto queryDto, int pageIndex, int pageSize);

    void batchSetUp(List<String> ids, ScoreEntryTimeDto scoreEntryTimeDto);

    ScoreEntryTimeDto getItemByParameters(ScoreEntryTimeQueryDto queryDto);
}
