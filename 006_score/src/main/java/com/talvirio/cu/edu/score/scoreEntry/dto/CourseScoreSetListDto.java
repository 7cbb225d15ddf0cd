/*
 * Wraps a list of course score setting rows so that the whole list travels as one object's
 * scoreSetListDto property.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import java.util.List;

/**
 * 教学成绩设置列表对象
 */
public class CourseScoreSetListDto {

    private List<CourseScoreSetDto> scoreSetListDto;

    public List<CourseScoreSetDto> getScoreSetListDto() {
        return scoreSetListDto;
    }

    public void setScoreSetListDto(List<CourseScoreSetDto> scoreSetListDto) {
        this.scoreSetListDto = scoreSetListDto;
    }
}
