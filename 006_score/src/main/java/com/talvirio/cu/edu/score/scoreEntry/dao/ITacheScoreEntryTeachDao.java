/*
 * Staff-side task score entry list query, filtered by TacheScoreEntryTeachQueryDto and returning
 * TacheScoreEntryTeach rows without paging.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreEntryTeachQueryDto;
import com.talvirio.po.cu.edu.score.TacheScoreEntryTeach;

import java.util.List;

/**教务员执行性成绩录入
 * 
 *
 */
public interface ITacheScoreEntryTeachDao {
    List<TacheScoreEntryTeach> getList(TacheScoreEntryTeachQueryDto queryDto);
}
