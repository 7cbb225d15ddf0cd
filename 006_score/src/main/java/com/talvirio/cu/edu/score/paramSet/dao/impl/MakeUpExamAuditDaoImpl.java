/*
 * Loads every make-up exam audit row through the base DAO with an unfiltered HQL query.
 */
package com.talvirio.cu.edu.score.paramSet.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.score.paramSet.dao.IMakeUpExamAuditDao;
import com.talvirio.po.cu.edu.score.MakeUpExamAudit;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class MakeUpExamAuditDaoImpl extends BaseDao<MakeUpExamAudit> implements IMakeUpExamAuditDao {

	@Override
	public List<MakeUpExamAudit> getList() {
		StringBuffer hql = new StringBuffer();
		hql.append(" from MakeUpExamAudit ");
		// The query has no filters, so null is passed as the parameter source.
		return super.getObjectListByHql(hql.toString(), null);
	}
}
