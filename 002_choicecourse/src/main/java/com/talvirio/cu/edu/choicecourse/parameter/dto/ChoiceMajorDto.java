package com.talvirio.cu.edu.choicecourse.parameter.dto;

import java.util.List;

/**
 * 
 * @ClassName : ChoiceMajorDto.java
 * @Description : 参与自主选课专业实体类
 */
public class ChoiceMajorDto {

    /**
     * Integer rather than int, so an absent year stays null instead of becoming 0.
     */
    private Integer academicYear;

    private String semesterCode;

    /**
     * Filled from the JSON body of ChoiceStudentController.add. It is null when the body omits it
     * and may also arrive as an empty array.
     */
    private List<GradeMajorDto> gradeMajorDto;

    private String roundId;

    /**
     * @return the academicYear
     */
    public Integer getAcademicYear() {
        return academicYear;
    }

    /**
     * @param academicYear
     *            the academicYear to set
     */
    public void setAcademicYear(Integer academicYear) {
        this.academicYear = academicYear;
    }

    /**
     * @return the semesterCode
     */
    public String getSemesterCode() {
        return semesterCode;
    }

    /**
     * @param semesterCode
     *            the semesterCode to set
     */
    public void setSemesterCode(String semesterCode) {
        this.semesterCode = semesterCode;
    }

    /**
     * @return the gradeMajorDto
     */
    public List<GradeMajorDto> getGradeMajorDto() {
        return gradeMajorDto;
    }

    /**
     * @param gradeMajorDto
     *            the gradeMajorDto to set
     */
    public void setGradeMajorDto(List<GradeMajorDto> gradeMajorDto) {
        // Keeps the caller's list reference, so later changes to that list show through the
        // getter.
        this.gradeMajorDto = gradeMajorDto;
    }

    /**
     * @return the roundId
     */
    public String getRoundId() {
        return roundId;
    }

    /**
     * @param roundId
     *            the roundId to set
     */
    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

}
