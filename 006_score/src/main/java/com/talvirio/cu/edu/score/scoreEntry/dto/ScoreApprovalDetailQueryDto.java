/*
 * Holds the filter values for looking up score-approval details: academic year, semester, course,
 * offering department, entry method, entering user, audit status and a modify flag. Each value has
 * a plain getter and setter with no checks or conversion, and every field is a boxed type or
 * String, so any value the caller does not set stays null.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

public class ScoreApprovalDetailQueryDto {

    private Integer academicYear;  //学年

    private String semesterCode;  //学期

    private String courseId;  //课程ID

    private String departmentId;  //开课院系ID

    private Integer entryType;     //录入方式

    private String entryUser;  //录入人工号

    /**
     * Numeric audit status with no label or range check; this class defines no set of allowed
     * values, so any Integer or null is accepted.
     */
    private Integer auditStatus;

    /**
     * Integer rather than boolean, so it can hold null as well as any number the caller sets.
     */
    private Integer isModify;


    public Integer getIsModify() {
        return isModify;
    }

    public void setIsModify(Integer isModify) {
        this.isModify = isModify;
    }


    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Integer getAcademicYear() {
        return academicYear;
    }

    public String getSemesterCode() {
        return semesterCode;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public Integer getEntryType() {
        return entryType;
    }

    public String getEntryUser() {
        return entryUser;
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

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setEntryType(Integer entryType) {
        this.entryType = entryType;
    }

    public void setEntryUser(String entryUser) {
        this.entryUser = entryUser;
    }
}
