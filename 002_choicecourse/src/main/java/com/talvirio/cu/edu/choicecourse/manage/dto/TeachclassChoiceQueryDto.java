/*
 * Holds the filter conditions for querying teaching classes in course selection as a plain bean of
 * getter and setter pairs with no logic. The conditions are year, semester, an authority flag,
 * teacher, course, and teaching class code or id.
 */
package com.talvirio.cu.edu.choicecourse.manage.dto;

/**
 * <b>描述: </b>条件查询
 */
public class TeachclassChoiceQueryDto {
    private Integer academicYear;   //学年

    private String semesterCode;    //学期码

    /**
     * isAuthority is a Boolean wrapper, so it has three states: null, true and false. Unboxing a
     * null value into a boolean throws NullPointerException. Its accessors are named
     * getIsAuthority and setIsAuthority, keeping the is prefix from the field.
     */
    private Boolean isAuthority;    //是否有权限

    private String teacherId;    //任课老师Id

    private String courseId;       //课程ID

    private String teachingClassNo; //教学班代码

    private String teachingClassId; //教学班Id

    public String getTeachingClassNo() {
        return teachingClassNo;
    }

    public void setTeachingClassNo(String teachingClassNo) {
        this.teachingClassNo = teachingClassNo;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public Boolean getIsAuthority() {
        return isAuthority;
    }

    public void setIsAuthority(Boolean isAuthority) {
        this.isAuthority = isAuthority;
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

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTeachingClassId() {
        return teachingClassId;
    }

    public void setTeachingClassId(String teachingClassId) {
        this.teachingClassId = teachingClassId;
    }
}
