/*
 * Queries score regimen detail rows with HQL, and every method returns a list whose parameters
 * come from the same detail query DTO. Rows are selected by regimen id, by regimen id together
 * with score bounds, or by detail id. One variant sorts by scoreEnd in descending order. The blank
 * checks use the plexus StringUtils, so the regimen id filter is skipped when the id is null,
 * empty or whitespace.
 */
package com.talvirio.cu.edu.score.paramSet.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.score.paramSet.dao.IScoreRegimenDetailDao;
import com.talvirio.cu.edu.score.paramSet.dto.ScoreRegimenDetailQueryDto;
import com.talvirio.po.cu.edu.score.ScoreRegimenDetail;

import java.util.List;

import org.codehaus.plexus.util.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ScoreRegimenDetailDaoImpl extends BaseDao<ScoreRegimenDetail> implements IScoreRegimenDetailDao {

	@Override
	public List<ScoreRegimenDetail> getList(ScoreRegimenDetailQueryDto dto) {
		StringBuilder sb = new StringBuilder();
		sb.append(" select c from ScoreRegimenDetail c where 1=1 ");
		// Without a regimen id, the query returns the details of every regimen.
		if (StringUtils.isNotBlank(dto.getScoreRegimenId())) {
			sb.append(" and c.scoreRegimenId=:scoreRegimenId ");
		}
		return super.getObjectListByHql(sb.toString(), dto);
	}

	@Override
	public List<ScoreRegimenDetail> getItem(ScoreRegimenDetailQueryDto dto) {
		StringBuilder hql = new StringBuilder();
		hql.append(
				" select c from ScoreRegimenDetail c where c.scoreRegimenId=:scoreRegimenId AND  c.scoreBegin >=:score and c.scoreEnd<=:score ");
		return super.getObjectListByHql(hql.toString(), dto);
	}

	@Override
	public List<ScoreRegimenDetail> getItemNew(ScoreRegimenDetailQueryDto dto) {
		StringBuilder hql = new StringBuilder();
		// The lookup filters by detail id, yet the result is still a list.
		hql.append(" select c from ScoreRegimenDetail c where c.scoreRegimenDetailId=:scoreRegimenDetailId  ");
		return super.getObjectListByHql(hql.toString(), dto);
	}

	@Override
	public List<ScoreRegimenDetail> getListByRegimenId(ScoreRegimenDetailQueryDto queryDto) {
		StringBuilder sb = new StringBuilder();
		sb.append(" from ScoreRegimenDetail where 1=1 ");
		if (StringUtils.isNotBlank(queryDto.getScoreRegimenId())) {
			sb.append(" and scoreRegimenId=:scoreRegimenId ");
		}
		// Descending scoreEnd puts the detail with the highest upper bound first.
		sb.append(" order by scoreEnd desc ");
		return super.getObjectListByHql(sb.toString(), queryDto);
	}

}
