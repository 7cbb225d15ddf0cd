/*
 * Loads, saves and updates the score entry records (TacheScoreEnter) by delegating each call
 * directly to BaseDao.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.ITacheScoreEnterDao;
import com.talvirio.po.cu.edu.score.TacheScoreEnter;

import org.springframework.stereotype.Repository;

/**
 * 教务触发成绩录入数据操作类
 * @ClassName: TacheScoreEnterDaoImpl
 *
 */
@Repository
public class TacheScoreEnterDaoImpl extends BaseDao<TacheScoreEnter> implements ITacheScoreEnterDao {

    @Override
    public TacheScoreEnter getItemById(String tacheScoreEnterId) {
        // Looks up a single record by primary key through BaseDao.
        return super.getObjectById(TacheScoreEnter.class, tacheScoreEnterId);
    }

    @Override
    public void saveTacheScoreEnter(TacheScoreEnter dto) {
        super.saveObject(dto);
    }

    @Override
    public void updateTacheScoreEnter(TacheScoreEnter dto) {
        super.updateObject(dto);
    }
}
