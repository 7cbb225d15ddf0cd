/*
 * Carries the filters for looking up scores to update: student number, academic year, semester
 * code, a text holding either a course number or a course name, and a course ID. It only holds
 * values, nothing is validated, and any field may be null.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

/**
 * @Description：入参
 */
public class ScoreUpdateQueryDto {


    /**
     * 学号
     */
    public String studentNo;

    /**
     * 学年
     */
    private Integer academicYear;

    /**
     * 学期
     */
    private String  semesterCode;

    /**
     * 课程名称/课程号
     */
    private String courseNoOrName;

    /**
     * 课程ID
     */
    private String courseId;

    /**
     * studentNo is declared public, so code can also read or assign the field directly. This
     * getter and setter reach the same field, while the other four fields are private.
     */
    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public Integer getAcademicYear() {
        return academicYear;
    }

    public void setAcademicYear(Integer academicYear) {
        this.academicYear = academicYear;
    }

    public String getSemesterCode() {
        return semesterCode;
    }

    public void setSemesterCode(String semesterCode) {
        this.semesterCode = semesterCode;
    }

    public String getCourseNoOrName() {
        return courseNoOrName;
    }

    public void setCourseNoOrName(String courseNoOrName) {
        this.courseNoOrName = courseNoOrName;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
