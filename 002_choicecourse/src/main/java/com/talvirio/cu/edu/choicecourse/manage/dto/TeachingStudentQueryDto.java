/*
 * Holds the filter conditions for querying students of teaching tasks. The conditions are year,
 * semester, theoretical task, class, student name and number, school status, counts, course type
 * and attribute, a core-course flag, user ids singly or as a list, and a list of theoretical task
 * ids. It is a plain bean with getter and setter pairs. Every field is a wrapper or reference, so
 * any condition left unset reads back as null.
 */
package com.talvirio.cu.edu.choicecourse.manage.dto;

import java.util.List;

/**
 * <b>描述: </b>条件查询
 */
public class TeachingStudentQueryDto {
    private Integer academicYear;       //学年

    private String semesterCode;        //学期码

    private String theoreticalTaskId;        //理论任务Id

    private String classId;         //班级Id

    private String studentName;       //学生名称

    private String studentNo;           //学生学号

    private String schoolStatus;    //在校状态

    /**
     * userNum and userCourseNum are nullable Integers, and no relation between them is enforced
     * here.
     */
    private Integer userNum;        //学生人数

    private Integer userCourseNum;  //学生已选门数

    private String courseTypeCode;   //课程类别

    private String courseAttributeCode; //课程属性

    /**
     * isCoreCurriculum is an Integer rather than a Boolean, so besides the 1 and 0 noted beside
     * it, null is possible. Nothing here rejects other numbers such as 2.
     */
    private Integer isCoreCurriculum;   //是否核心课程  1--是，0--否；

    /**
     * userId and theoreticalTaskId each exist both as a single value and as a list. The single and
     * list forms are independent fields, so setting one never fills or clears the other.
     */
    private String userId;

    /**
     * Both list setters keep the caller's List object itself, so changes made to that list
     * afterwards are seen through the getters.
     */
    private List<String> userIdList;

    private List<String> theoreticalTaskIdList;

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

    public String getTheoreticalTaskId() {
        return theoreticalTaskId;
    }

    public void setTheoreticalTaskId(String theoreticalTaskId) {
        this.theoreticalTaskId = theoreticalTaskId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getSchoolStatus() {
        return schoolStatus;
    }

    public void setSchoolStatus(String schoolStatus) {
        this.schoolStatus = schoolStatus;
    }

    public Integer getUserNum() {
        return userNum;
    }

    public void setUserNum(Integer userNum) {
        this.userNum = userNum;
    }

    public String getCourseTypeCode() {
        return courseTypeCode;
    }

    public void setCourseTypeCode(String courseTypeCode) {
        this.courseTypeCode = courseTypeCode;
    }

    public String getCourseAttributeCode() {
        return courseAttributeCode;
    }

    public void setCourseAttributeCode(String courseAttributeCode) {
        this.courseAttributeCode = courseAttributeCode;
    }

    public Integer getIsCoreCurriculum() {
        return isCoreCurriculum;
    }

    public void setIsCoreCurriculum(Integer isCoreCurriculum) {
        this.isCoreCurriculum = isCoreCurriculum;
    }

    public List<String> getUserIdList() {
        return userIdList;
    }

    public void setUserIdList(List<String> userIdList) {
        this.userIdList = userIdList;
    }

    public List<String> getTheoreticalTaskIdList() {
        return theoreticalTaskIdList;
    }

    public void setTheoreticalTaskIdList(List<String> theoreticalTaskIdList) {
        this.theoreticalTaskIdList = theoreticalTaskIdList;
    }

    public Integer getUserCourseNum() {
        return userCourseNum;
    }

    public void setUserCourseNum(Integer userCourseNum) {
        this.userCourseNum = userCourseNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
