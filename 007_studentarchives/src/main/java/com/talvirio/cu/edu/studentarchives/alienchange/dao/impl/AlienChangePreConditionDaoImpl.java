/*
 * Looks up AlienChangePreCondition rows with an HQL query. An equality filter is appended only for
 * each non-blank code or id in the query DTO, and the rows are sorted by preCategoryCode. The same
 * DTO is passed to BaseDao as the named-parameter source, so each placeholder must match a getter
 * on it.
 */
package com.talvirio.cu.edu.studentarchives.alienchange.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.studentarchives.alienchange.dao.IAlienChangePreConditionDao;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.QueryAlienChangePreConditionDto;
import com.talvirio.po.cu.edu.studentarchives.AlienChangePreCondition;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AlienChangePreConditionDaoImpl extends BaseDao<AlienChangePreCondition> implements IAlienChangePreConditionDao{

	@Override
	public List<AlienChangePreCondition> getPreConditionList(QueryAlienChangePreConditionDto queryDto) {
		StringBuffer hql = new StringBuffer();
		hql.append(" select acpc from AlienChangePreCondition acpc ");
		// The always-true "1=1" lets every optional filter below start with "and", whichever of
		// them are present.
		hql.append(" where 1=1 ");
		
		// With a null DTO no filter is appended, so the query covers all precondition rows.
		if(queryDto != null){
			if(StringUtils.isNotBlank(queryDto.getCategoryCode())){
				hql.append(" and acpc.categoryCode =:categoryCode");
			}
			if(StringUtils.isNotBlank(queryDto.getPreCategoryCode())){
				hql.append(" and acpc.preCategoryCode =:preCategoryCode");
			}
			
			if(StringUtils.isNotBlank(queryDto.getConditionId())){
				hql.append(" and acpc.conditionId =:conditionId");
			}
		}
		hql.append(" order by acpc.preCategoryCode ");
		
		List<AlienChangePreCondition> list = super.getObjectListByHql(hql.toString(), queryDto);
		return list;
	}

}
