/*
 * Read-only contract returning release time result rows for a ReleaseTimeResultQueryDto filter,
 * alongside the write methods of IReleaseTimeDao.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.cu.edu.score.scoreEntry.dto.ReleaseTimeResultQueryDto;
import com.talvirio.po.cu.edu.score.ReleaseTimeResult;

import java.util.List;

/** 学生成绩发布时间表查询结果集
 *
 */
public interface IReleaseTimeResultDao {
    List<ReleaseTimeResult> queryScoreReleaseTimeReultList(ReleaseTimeResultQueryDto queryDto);
}
