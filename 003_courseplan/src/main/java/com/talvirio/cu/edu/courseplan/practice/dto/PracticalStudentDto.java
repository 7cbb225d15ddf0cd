/*
 * Holds one link between a practical teaching arrangement and a student, as three String ids with
 * plain accessors.
 */
package com.talvirio.cu.edu.courseplan.practice.dto;

/**
 * <p>Title: PracticalStudentDto.java</p>
 * <p>Description: 学生
 */
public class PracticalStudentDto {
    /** id */
    private String practicalStudentsId;
    /** 实践教学安排id */
    private String practicalArrangeId;
    /** 学生id */
    private String studentId;

    public String getPracticalStudentsId() {
        return practicalStudentsId;
    }

    public void setPracticalStudentsId(String practicalStudentsId) {
        this.practicalStudentsId = practicalStudentsId;
    }

    /**
     * Id of the practical arrangement that this student entry belongs to.
     */
    public String getPracticalArrangeId() {
        return practicalArrangeId;
    }

    public void setPracticalArrangeId(String practicalArrangeId) {
        this.practicalArrangeId = practicalArrangeId;
    }

    /**
     * Id of the student in the link; nothing here checks it against practicalArrangeId.
     */
    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
