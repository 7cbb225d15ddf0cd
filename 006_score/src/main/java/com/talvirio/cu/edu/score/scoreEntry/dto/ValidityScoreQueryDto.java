/*
 * Holds the four optional filters for listing valid scores: academic year, term code, course ID
 * and student ID. Each is boxed or a reference, so null means not set, and each accessor stores or
 * returns the value unchanged.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

/**
 * 有效成绩维护列表查询实体
 *
 */
public class ValidityScoreQueryDto {
    //学年
    private Integer academicYear;
    //学期
    private String semesterCode;
    //课程ID
    private String courseId;
    //学生ID
    private String studentId;

    public Integer getAcademicYear() {
        return academicYear;
    }

    public String getSemesterCode() {
        return semesterCode;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setAcademicYear(Integer academicYear) {
        this.academicYear = academicYear;
    }

    public void setSemesterCode(String semesterCode) {
        this.semesterCode = semesterCode;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
