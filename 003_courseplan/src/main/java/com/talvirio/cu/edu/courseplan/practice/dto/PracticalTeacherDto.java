/*
 * Holds one link between a practical teaching arrangement and a supervising teacher, as three
 * String ids with plain accessors.
 */
package com.talvirio.cu.edu.courseplan.practice.dto;

/**
 * <p>Title: PracticalTeacherDto.java</p>
 * <p>Description: 实践教师参数
 */
public class PracticalTeacherDto {
    /** id */
    private String practicalTeachersId;
    /** 实践教学安排id */
    private String practicalArrangeId;
    /** 指导教师id */
    private String teacherId;

    public String getPracticalTeachersId() {
        return practicalTeachersId;
    }

    public void setPracticalTeachersId(String practicalTeachersId) {
        this.practicalTeachersId = practicalTeachersId;
    }

    /**
     * Id of the practical arrangement that this teacher entry belongs to.
     */
    public String getPracticalArrangeId() {
        return practicalArrangeId;
    }

    public void setPracticalArrangeId(String practicalArrangeId) {
        this.practicalArrangeId = practicalArrangeId;
    }

    /**
     * Id of the supervising teacher; no check is done here, so a null or duplicate pairing is
     * stored exactly as given.
     */
    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }
}
