/*
 * Read-only access contract that lists approval request detail rows as ScorePointDetail objects,
 * with no filter parameters.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.po.cu.edu.score.ScorePointDetail;

import java.util.List;

/** 分数审批请求明细表
 *
 */
public interface IApprovalPointDetailDao {
    List<ScorePointDetail> getList();
}
