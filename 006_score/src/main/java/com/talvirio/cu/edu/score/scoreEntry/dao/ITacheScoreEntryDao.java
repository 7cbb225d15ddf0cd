package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreEntryQueryDto;
import com.talvirio.po.cu.edu.score.TacheScoreEntry;

import java.util.List;

/**
 * 执行性成绩录入
 */
public interface ITacheScoreEntryDao {

    /**
     * 登录人在某段时间内的登录列表
     * 
     * @param tacheScoreEntryQueryDto model 属性：学年学期ID，登录人ID
     * @return list
     */
    List<TacheScoreEntry> getList(TacheScoreEntryQueryDto tacheScoreEntryQueryDto);

}
