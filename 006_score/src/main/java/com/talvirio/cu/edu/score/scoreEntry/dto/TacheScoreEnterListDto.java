/*
 * Wraps the list of task score entries submitted together. The list is stored and returned by
 * reference, with no copy or null check.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import java.util.List;

/**
 * 任务成绩录入（提交）实体
 *
 */
public class TacheScoreEnterListDto {

    /**
     * 成绩集合
     */
    private List<TacheScoreEnterDto> scoreSetListDto;

    public List<TacheScoreEnterDto> getScoreSetListDto() {
        return scoreSetListDto;
    }

    public void setScoreSetListDto(List<TacheScoreEnterDto> scoreSetListDto) {
        this.scoreSetListDto = scoreSetListDto;
    }
}
