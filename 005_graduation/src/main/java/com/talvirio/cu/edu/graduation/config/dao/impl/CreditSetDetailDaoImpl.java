/*
 * Lists the credit detail setting rows for one graduation year, department, major and grade,
 * ordered by creditType. The where clause is fixed, so the RequirementQueryDto passed to BaseDao
 * supplies all four named parameters. Unlike the paged statistics queries, it has no optional
 * department filter.
 */
package com.talvirio.cu.edu.graduation.config.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.graduation.config.dao.ICreditSetDetailDao;
import com.talvirio.cu.edu.graduation.config.dto.RequirementQueryDto;
import com.talvirio.po.cu.edu.graduation.GraduateCreditSetDetail;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <p>Title:CreditSetDetailDaoImpl </p>
 * <p>Description: (学分详细设置dao) </p>
 *
 */
@Repository
public class CreditSetDetailDaoImpl extends BaseDao<GraduateCreditSetDetail> implements ICreditSetDetailDao {

	@Override
	public List<GraduateCreditSetDetail> getList(
			RequirementQueryDto requirementQueryDto) {
		StringBuffer hql=new StringBuffer();
		hql.append(" from GraduateCreditSetDetail where graduateYear = :graduateYear ");
		hql.append(" and departmentId = :departmentId ");
		hql.append(" and majorId = :majorId ");
		hql.append(" and grade = :grade ");
		hql.append(" order by creditType ");
		List<GraduateCreditSetDetail> graduateCreditSetDetailList = super.getObjectListByHql(hql.toString(), requirementQueryDto);
		return graduateCreditSetDetailList;
	}

}
