/*
 * Declares a lookup of score regimen records that takes a regimen DTO as its query argument.
 */
package com.talvirio.cu.edu.score.paramSet.dao;

import com.talvirio.cu.edu.score.paramSet.dto.ScoreRegimenDto;
import com.talvirio.po.cu.edu.score.ScoreRegimen;

import java.util.List;

public interface IScoreRegimenDao {

	List<ScoreRegimen> getList(ScoreRegimenDto dto);

}
