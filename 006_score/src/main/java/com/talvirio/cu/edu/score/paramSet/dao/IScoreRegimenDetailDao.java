/*
 * Declares four lookups of score regimen detail rows, each taking a detail query DTO. Even the
 * item-style lookups return lists rather than single records.
 */
package com.talvirio.cu.edu.score.paramSet.dao;

import com.talvirio.cu.edu.score.paramSet.dto.ScoreRegimenDetailQueryDto;
import com.talvirio.po.cu.edu.score.ScoreRegimenDetail;

import java.util.List;

public interface IScoreRegimenDetailDao {

	List<ScoreRegimenDetail> getList(ScoreRegimenDetailQueryDto dto);

	List<ScoreRegimenDetail> getItem(ScoreRegimenDetailQueryDto dto);

	List<ScoreRegimenDetail> getListByRegimenId(ScoreRegimenDetailQueryDto queryDto);

	List<ScoreRegimenDetail> getItemNew(ScoreRegimenDetailQueryDto dto);

}
