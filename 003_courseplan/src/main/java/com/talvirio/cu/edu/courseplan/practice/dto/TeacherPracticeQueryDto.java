/*
 * Carries the filter and sort values for the teacher-guidance statistics query: arrangement,
 * teacher, academic year, semester, group, course id and number, and class. It also has two
 * ordering fields, a numeric orderBy and a raw orderBySql string. Every field is a nullable boxed
 * or String value with plain accessors, and the class sets no defaults.
 */
package com.talvirio.cu.edu.courseplan.practice.dto;

/**
 * <p>Title: TeacherPracticeQueryDto.java</p>
 * <p>Description: 教师指导统计 查询dto
 */
public class TeacherPracticeQueryDto {
    /**
     * The arrangement id filter; it is the only field without a header comment and, like the
     * others, is null until a setter runs.
     */
    private String practicalArrangeId;
    /**
     * 老师id
     */
    private String teacherId;
    /**
     * 学年
     */
    private Integer academicYear;
    /**
     * 学期
     */
    private String semesterCode;
    /**
     * 小组号
     */
    private Integer groupNo;
    /**
     * 课程id
     */
    private String courseId;
    /**
     * 课程编码
     */
    private String courseNo;
    /**
     * 班级id
     */
    private String classId;
    /**
     * 排序
     */
    private Integer orderBy;
    /**
     * 手写sql排序
     */
    private String orderBySql;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    /**
     * Numeric sort selector; it is an Integer, so null means no value was supplied.
     */
    public Integer getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(Integer orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Holds ordering as a literal SQL fragment string; nothing in this class derives it from
     * orderBy, and the two fields are set independently.
     */
    public String getOrderBySql() {
        return orderBySql;
    }

    public void setOrderBySql(String orderBySql) {
        this.orderBySql = orderBySql;
    }

    public String getPracticalArrangeId() {
        return practicalArrangeId;
    }

    public void setPracticalArrangeId(String practicalArrangeId) {
        this.practicalArrangeId = practicalArrangeId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    /**
     * Academic year is an Integer, while semesterCode beside it is a String code.
     */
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

    public Integer getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(Integer groupNo) {
        this.groupNo = groupNo;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
    }
}
