/*
 * Read and write contract for task score composition records, with save and update, a lookup by
 * TacheScoreConstituteDto, and list and single lookups by TacheScoreConstituteQueryDto.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreConstituteDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreConstituteQueryDto;
import com.talvirio.po.cu.edu.score.TacheScoreConstitute;

import java.util.List;

public interface ITacheScoreConstituteDao {
    void update(TacheScoreConstitute item);

    /**
     * Looks up by the plain DTO, separately from getItemByParameters, which uses the query DTO.
     */
    TacheScoreConstitute getByParam(TacheScoreConstituteDto param);

    /**
     * Insert counterpart of update; both take the same TacheScoreConstitute type.
     */
    void saveTacheScoreConstitute(TacheScoreConstitute item);

    /**
     * 功能描述：表tache_score_constitute的查询条件
     *
     * @param queryDto
     * @return 符合tache_score_constitute的数据
     */
    List<TacheScoreConstitute> getListByParameters(TacheScoreConstituteQueryDto queryDto);

    /**
     * TacheScoreConstituteQueryDto 查询单个数据(多个只返回一个)
     * 
     * @param dto
     * @return
     */
    TacheScoreConstitute getItemByParameters(TacheScoreConstituteQueryDto dto);
}
