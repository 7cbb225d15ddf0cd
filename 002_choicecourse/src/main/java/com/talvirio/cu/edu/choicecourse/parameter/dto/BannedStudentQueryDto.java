package com.talvirio.cu.edu.choicecourse.parameter.dto;

/**
 * 
 * @ClassName : BannedStudentQueryDto.java
 */
public class BannedStudentQueryDto {

    /**
     * Same two identifiers as BannedStudentDto but without the batch flag. Either field stays null
     * when the request leaves it out.
     */
    private String choiceMajorId;

    private String userId;

    /**
     * @return the choiceMajorId
     */
    public String getChoiceMajorId() {
        return choiceMajorId;
    }

    /**
     * @param choiceMajorId
     *            the choiceMajorId to set
     */
    public void setChoiceMajorId(String choiceMajorId) {
        this.choiceMajorId = choiceMajorId;
    }

    /**
     * @return the userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId
     *            the userId to set
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

}
