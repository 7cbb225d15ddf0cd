/*
 * Returns all score regimen records through an HQL select that has no where clause.
 */
package com.talvirio.cu.edu.score.paramSet.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.score.paramSet.dao.IScoreRegimenDao;
import com.talvirio.cu.edu.score.paramSet.dto.ScoreRegimenDto;
import com.talvirio.po.cu.edu.score.ScoreRegimen;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ScoreRegimenDaoImpl extends BaseDao<ScoreRegimen> implements IScoreRegimenDao {

	@Override
	public List<ScoreRegimen> getList(ScoreRegimenDto dto) {
		StringBuilder sb = new StringBuilder();
		sb.append(" select c from ScoreRegimen c");
		// The DTO is handed to the base DAO as the parameter source, but the query names no
		// parameters, so the DTO's fields never narrow the result.
		return super.getObjectListByHql(sb.toString(), dto);
	}

}
