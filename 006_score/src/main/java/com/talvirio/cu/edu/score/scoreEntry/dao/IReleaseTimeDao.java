/*
 * Save, fetch-by-id and update contract for student score release times.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.po.cu.edu.score.ReleaseTime;

/** 学生成绩发布时间表
 *
 */
public interface IReleaseTimeDao {
    void save(ReleaseTime item);

    ReleaseTime getItem(String id);

    void updateReleaseTime(ReleaseTime item);
}
