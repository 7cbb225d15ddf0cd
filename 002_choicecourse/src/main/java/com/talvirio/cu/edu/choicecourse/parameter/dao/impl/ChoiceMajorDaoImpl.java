/*
 * Implements ChoiceMajor storage on BaseDao. Deletion works by id. Existence lookups build HQL
 * from whichever of gradeMajorId and roundId are filled, and the query object supplies their named
 * parameters.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.choicecourse.parameter.dao.IChoiceMajorDao;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceMajorQueryDto;
import com.talvirio.po.cu.edu.choicecourse.ChoiceMajor;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * Dao对象操作
 *
 * @ClassName: ChoiceMajorDaoImpl
 */
@Repository
public class ChoiceMajorDaoImpl extends BaseDao<ChoiceMajor> implements IChoiceMajorDao {

	@Override
	public void add(ChoiceMajor po) {
		super.saveObject(po);
	}

	@Override
	public void delete(String choiceMajorId) {
		super.deleteObjectById(ChoiceMajor.class, choiceMajorId);

	}

	@Override
	public List<ChoiceMajor> getExistList(ChoiceMajorQueryDto queryDto) {
		// If both gradeMajorId and roundId are blank, no condition is added and every ChoiceMajor
		// row is returned.
		StringBuffer hql = new StringBuffer(" from ChoiceMajor m where 1=1 ");
		if (StringUtils.isNotBlank(queryDto.getGradeMajorId())) {
			hql.append(" and gradeMajorId =:gradeMajorId  ");
		}
		if (StringUtils.isNotBlank(queryDto.getRoundId())) {
			hql.append(" and roundId =:roundId  ");
		}
		return super.getObjectListByHql(hql.toString(), queryDto);
	}

}
