/*
 * Reads the scoring regimens matching a filter DTO, either as name/value select options or as full
 * regimen DTOs.
 */
package com.talvirio.cu.edu.score.paramSet.business;

import com.talvirio.component.dto.SelectDto;
import com.talvirio.cu.edu.score.paramSet.dto.ScoreRegimenDto;

import java.util.List;

public interface IScoreRegimenBusiness {

    /**
     * 获取所有可用的成绩录入方式
     */
    List<SelectDto> getList(ScoreRegimenDto dto);

    /**
     * 获取所有可用的成绩录入方式
     */
    List<ScoreRegimenDto> getAllList(ScoreRegimenDto dto);
}
