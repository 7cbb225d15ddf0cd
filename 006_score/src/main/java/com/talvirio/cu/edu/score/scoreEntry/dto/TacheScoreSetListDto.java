/*
 * Wraps a list of score-composition entries under the property scoreSetListDto.
 * TacheScoreEnterListDto uses the same property name for a different element type.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import java.util.List;

/**
 * 成绩构成表封装实体
 *
 */
public class TacheScoreSetListDto {

    private List<TacheScoreConstituteDto> scoreSetListDto;

    public List<TacheScoreConstituteDto> getScoreSetListDto() {
        return scoreSetListDto;
    }

    public void setScoreSetListDto(List<TacheScoreConstituteDto> scoreSetListDto) {
        this.scoreSetListDto = scoreSetListDto;
    }

}
