/*
 * Writes score log entries through the base DAO's save.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IScoreLogDao;
import com.talvirio.po.cu.edu.score.ScoreLog;

import org.springframework.stereotype.Repository;

@Repository
public class ScoreLogDaoImpl extends BaseDao<ScoreLog> implements IScoreLogDao {
    @Override
    public void add(ScoreLog po) {
        super.saveObject(po);
    }
}
