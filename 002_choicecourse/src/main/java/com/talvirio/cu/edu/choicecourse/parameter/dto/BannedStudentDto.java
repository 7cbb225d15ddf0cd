/*
 * Carries one element of the JSON array posted to the student-adding endpoint: a choice-major id,
 * a user id and a batch flag. isBatch is a boxed Boolean, so if the field is omitted it stays null
 * rather than false.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dto;

/**
 * 
 * @ClassName : BannedStudentDto.java
 * @Description : 添加学生入参类
 */
public class BannedStudentDto {

    private String choiceMajorId;

    private String userId;

    private Boolean isBatch;

    public String getChoiceMajorId() {
        return choiceMajorId;
    }

    public void setChoiceMajorId(String choiceMajorId) {
        this.choiceMajorId = choiceMajorId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Boolean getIsBatch() {
        return isBatch;
    }

    public void setIsBatch(Boolean isBatch) {
        this.isBatch = isBatch;
    }

}
