/*
 * Paged-only query contract for score approval records.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreApprovalQueryDto;
import com.talvirio.po.cu.edu.score.ScoreApproval;

/**
 * 分数审核
 */

public interface IScoreApprovalDao {
    /**
     * Approval detail rows go through the separate IScoreApprovalDetailDao and its own query DTO.
     */
    Page<ScoreApproval> getScoreApprovalPagedList(ScoreApprovalQueryDto scoreApprovalQueryDto, int pageNo,
            int pageSize);
}
