/*
 * Read-only access contract that returns score approval request rows as ScorePoint objects.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.po.cu.edu.score.ScorePoint;

import java.util.List;

/** 分数审批请求表
 *
 */
public interface IApprovalPointDao {
    List<ScorePoint> getList();
}
