/*
 * Unpaged query contract for score approval detail rows, filtered by ScoreApprovalDetailQueryDto
 * rather than the ScoreApprovalQueryDto of IScoreApprovalDao.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreApprovalDetailQueryDto;
import com.talvirio.po.cu.edu.score.ScoreApprovalDetail;

import java.util.List;

/**
 * 分数审核分数明细表
 */

public interface IScoreApprovalDetailDao {
    List<ScoreApprovalDetail> getList(ScoreApprovalDetailQueryDto queryDto);
}
