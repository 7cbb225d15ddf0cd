/*
 * Stores, loads by id and updates score release time records by delegating each call directly to
 * the base DAO.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IReleaseTimeDao;
import com.talvirio.po.cu.edu.score.ReleaseTime;

import org.springframework.stereotype.Repository;

@Repository
public class ReleaseTimeDaoImpl extends BaseDao<ReleaseTime> implements IReleaseTimeDao {

    @Override
    public void save(ReleaseTime releaseTime) {
        super.saveObject(releaseTime);
    }

    @Override
    public ReleaseTime getItem(String releaseTimeId) {
        return super.getObjectById(ReleaseTime.class, releaseTimeId);
    }

    /**
     * Saving and updating are split into two methods, so a caller chooses insert or update
     * explicitly.
     */
    @Override
    public void updateReleaseTime(ReleaseTime releaseTime) {
        super.updateObject(releaseTime);

    }

}
