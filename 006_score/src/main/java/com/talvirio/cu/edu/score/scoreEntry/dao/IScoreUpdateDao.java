/*
 * Read-only contract that lists score change records for a ScoreUpdateQueryDto filter.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreUpdateQueryDto;
import com.talvirio.po.cu.edu.score.ScoreUpdate;

import java.util.List;

/** 成绩修改登记表
 *
 */
public interface IScoreUpdateDao {
    List<ScoreUpdate> getScoreList(ScoreUpdateQueryDto queryDto);
}
