/*
 * Id lookup, save and update contract for task score entry records, with no list query.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.po.cu.edu.score.TacheScoreEnter;

public interface ITacheScoreEnterDao {
    TacheScoreEnter getItemById(String id);

    void saveTacheScoreEnter(TacheScoreEnter item);

    void updateTacheScoreEnter(TacheScoreEnter item);
}
