/*
 * Append-only contract for score operation log entries; it declares no read methods.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.po.cu.edu.score.ScoreLog;

/** 成绩操作日志表
 *
 */
public interface IScoreLogDao {
    public void add(ScoreLog item);
}
