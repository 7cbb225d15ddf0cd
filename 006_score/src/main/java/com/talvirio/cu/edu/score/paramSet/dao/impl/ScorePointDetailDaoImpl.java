package com.talvirio.cu.edu.score.paramSet.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.score.paramSet.dao.IScorePointDetailDao;
import com.talvirio.po.cu.edu.score.ScorePointDetail;

import org.springframework.stereotype.Repository;

/**
 * Registers a Spring repository for score point detail records; it declares no methods and relies
 * entirely on what BaseDao provides.
 */
@Repository
public class ScorePointDetailDaoImpl extends BaseDao<ScorePointDetail> implements IScorePointDetailDao {

}
