/*
 * Declares three reads of scoring regimen detail rows, each taking a query DTO and returning a
 * list of detail DTOs, never a single object even for the getItem lookups.
 */
package com.talvirio.cu.edu.score.paramSet.business;

import com.talvirio.cu.edu.score.paramSet.dto.ScoreRegimenDetailDto;
import com.talvirio.cu.edu.score.paramSet.dto.ScoreRegimenDetailQueryDto;

import java.util.List;

public interface IScoreRegimenDetailBusiness {


    List<ScoreRegimenDetailDto> getList(ScoreRegimenDetailQueryDto queryDto);

    List<ScoreRegimenDetailDto> getItem(ScoreRegimenDetailQueryDto dto);
    /**
     * 根据id获取成绩
     */
    List<ScoreRegimenDetailDto> getItemNew(ScoreRegimenDetailQueryDto dto);
}
