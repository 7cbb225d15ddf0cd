/*
 * Loads every ScorePointDetail row through the inherited BaseDao list helper, with no filtering
 * applied.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IApprovalPointDetailDao;
import com.talvirio.po.cu.edu.score.ScorePointDetail;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Description:
 * 审批点明细
 */
@Repository
public class ApprovalPointDetailDaoImpl extends BaseDao<ScorePointDetail> implements IApprovalPointDetailDao {
    @Override
    public List<ScorePointDetail> getList() {
        StringBuilder sb = new StringBuilder();
        // The descending scoreEnd sort puts the detail with the highest scoreEnd first. For
        // example, rows ending at 100, 60 and 85 come back as 100, 85, 60.
        sb.append(" select cse from ScorePointDetail cse where 1=1 order by scoreEnd desc ");
        List<ScorePointDetail> page = super.getObjectListByHql(sb.toString(), null);
        return page;
    }

}
