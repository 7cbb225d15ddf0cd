package com.talvirio.cu.edu.score.paramSet.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.score.paramSet.dao.IScorePointDao;
import com.talvirio.po.cu.edu.score.ScorePoint;

import org.springframework.stereotype.Repository;

/**
 * Registers a score point repository that adds nothing beyond the generic operations inherited
 * from BaseDao.
 */
@Repository
public class ScorePointDaoImpl extends BaseDao<ScorePoint> implements IScorePointDao {

}
