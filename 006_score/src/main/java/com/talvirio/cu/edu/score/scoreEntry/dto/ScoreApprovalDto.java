/*
 * Carries one row of score-approval data: a combination ID, the term, offering department, course,
 * entry method, the entering user and a total, with a name field beside several of the IDs and
 * codes. Each field is only stored and returned by its getter and setter. Nothing here derives one
 * field from another, so a name such as departmentName or entryTypeName stays null unless someone
 * sets it apart from its ID or code.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

public class ScoreApprovalDto {

    private String combinationId;       //成绩批量录入审核信息组合ID

    private Integer academicYear;   	//学年

    private String semesterCode;       //学期 字典代码

    private String departmentId;        //开课院系id

    private String departmentName;    //开课院系

    private String courseId;            //课程Id

    private String courseNo;       //课程号

    private String courseName;    //课程名称

    private Integer entryType;           //录入方式

    /**
     * Text form of entryType; the class does not fill it from entryType, so whoever sets entryType
     * must also set this if the name is to be shown.
     */
    private String entryTypeName;

    private String userNo;             //录入人工号

    private String userName;        //录入人姓名

    /**
     * Kept apart from userNo and userName; the setters do not keep these three fields in step.
     */
    private String entryUserId;

    /**
     * Boxed, so it stays null rather than zero until set, and callers reading it must allow for
     * null.
     */
    private Integer total;     //总数

    /**
     * Same kind of numeric flag as in the approval detail query, held here as a plain value with
     * no range check.
     */
    private Integer isModify;

    public Integer getIsModify() {
        return isModify;
    }

    public void setIsModify(Integer isModify) {
        this.isModify = isModify;
    }

    public String getCombinationId() {
        return combinationId;
    }

    public Integer getAcademicYear() {
        return academicYear;
    }

    public String getSemesterCode() {
        return semesterCode;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public String getCourseName() {
        return courseName;
    }

    public Integer getEntryType() {
        return entryType;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getEntryUserId() {
        return entryUserId;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCombinationId(String combinationId) {
        this.combinationId = combinationId;
    }

    public void setAcademicYear(Integer academicYear) {
        this.academicYear = academicYear;
    }

    public void setSemesterCode(String semesterCode) {
        this.semesterCode = semesterCode;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setEntryType(Integer entryType) {
        this.entryType = entryType;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setEntryUserId(String entryUserId) {
        this.entryUserId = entryUserId;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Sits after the other accessors but works like them, returning the field exactly as it was
     * stored.
     */
    public String getEntryTypeName() {
        return entryTypeName;
    }

    public void setEntryTypeName(String entryTypeName) {
        this.entryTypeName = entryTypeName;
    }

}
