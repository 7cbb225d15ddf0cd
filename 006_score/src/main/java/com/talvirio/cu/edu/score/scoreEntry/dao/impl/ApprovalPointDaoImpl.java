/*
 * Loads every ScorePoint row with a single unfiltered HQL query through the inherited BaseDao
 * helper, in the database's default order.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IApprovalPointDao;
import com.talvirio.po.cu.edu.score.ScorePoint;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Description:
 * 审批点
 */
@Repository
public class ApprovalPointDaoImpl extends BaseDao<ScorePoint> implements IApprovalPointDao {
    @Override
    public List<ScorePoint> getList() {
        StringBuilder sb = new StringBuilder();
        // There are no filters or placeholders, so no parameter object is passed and each stored
        // point is returned.
        sb.append(" select cse from ScorePoint cse where 1=1 ");
        List<ScorePoint> page = super.getObjectListByHql(sb.toString(), null);
        return page;
    }

}
