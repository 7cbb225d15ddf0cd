/*
 * Pairs two year-and-semester objects, labelled first and second, in one holder. The class does
 * not fill, compare or order them, and either may be null.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

public class FirstAndSecondDto {
    private ScoreYearSemesterDto firstSemesterDto;
    private ScoreYearSemesterDto secondSemesterDto;

    public ScoreYearSemesterDto getFirstSemesterDto() {
        return firstSemesterDto;
    }

    public ScoreYearSemesterDto getSecondSemesterDto() {
        return secondSemesterDto;
    }

    public void setFirstSemesterDto(ScoreYearSemesterDto firstSemesterDto) {
        this.firstSemesterDto = firstSemesterDto;
    }

    public void setSecondSemesterDto(ScoreYearSemesterDto secondSemesterDto) {
        this.secondSemesterDto = secondSemesterDto;
    }
}
