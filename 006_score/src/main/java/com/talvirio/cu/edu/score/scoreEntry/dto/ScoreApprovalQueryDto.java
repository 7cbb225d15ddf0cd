/*
 * Holds the filter values for a score-approval search: term, offering department, entry method,
 * entering user and audit status, plus one combined text field for the course. Each field has a
 * plain getter and setter, and any value not set stays null.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

public class ScoreApprovalQueryDto {

    private Integer academicYear;  //学年

    private String semesterCode;  //学期

    /**
     * One string covers both course number and course name; the class keeps no record of which of
     * the two the caller typed.
     */
    private String courseNoOrName;  //课程号或课程名称

    private String departmentId;  //开课院系ID

    private Integer entryType;     //录入方式

    private String entryUser;  //录入人工号

    /**
     * Numeric audit status with no range check; it stays null until set.
     */
    private Integer auditStatus;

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

    public String getCourseNoOrName() {
        return courseNoOrName;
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

    public void setCourseNoOrName(String courseNoOrName) {
        this.courseNoOrName = courseNoOrName;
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
