/*
 * Collects the optional filters for a student score search: term, grade, organisational unit,
 * student, course or task, a score range, enrolment status, release status and two ID lists. Each
 * field is a boxed type or a reference, so null stands for a filter the caller did not set.
 * Nothing here supplies defaults or checks combinations. Each setter stores its argument and each
 * getter returns it, so no order of calls is required.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import java.util.List;

/**
 * 查询参数封装实体
 *
 */
public class StudentScoreQueryDto {
    //学年
    private Integer academicYear;
    //学期
    private String semesterCode;
    //年级
    private Integer grade;
    //学部ID
    private String departmentId;
    //专业ID
    private String majorId;
    //班级ID
    private String classId;
    //学号或姓名
    private String studentNoOrName;
    //学生统一身份号
    private String userId;
    //任务或课程名称
    private String courseOrTacheName;
    //任务或课程类型
    private Integer courseOrTache;
    //原始成绩开始范围
    private Double finalTotalScoreBegin;
    //原始成绩结束范围
    private Double finalTotalScoreEnd;
    //学籍状态
    private String schoolStatusCode;
    //学生ID列表
    private List<String> studentIdList;
    //学部ID列表
    private List<String> departmentIdList;
    //成绩释放状态
    private Integer releaseStatus;

    public Integer getReleaseStatus() {
        return releaseStatus;
    }

    public void setReleaseStatus(Integer releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    /**
     * The list is stored and returned by reference, not copied. It is kept separate from
     * departmentId, and nothing here relates the single ID to the list.
     */
    public List<String> getDepartmentIdList() {
        return departmentIdList;
    }

    public void setDepartmentIdList(List<String> departmentIdList) {
        this.departmentIdList = departmentIdList;
    }

    /**
     * Same reference handling as the department list. An empty list and null are both kept as
     * given, so any difference between them is up to the code reading this DTO.
     */
    public List<String> getStudentIdList() {
        return studentIdList;
    }

    public void setStudentIdList(List<String> studentIdList) {
        this.studentIdList = studentIdList;
    }

    public Integer getAcademicYear() {
        return academicYear;
    }

    public String getSemesterCode() {
        return semesterCode;
    }

    public Integer getGrade() {
        return grade;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getMajorId() {
        return majorId;
    }

    public String getClassId() {
        return classId;
    }

    public String getStudentNoOrName() {
        return studentNoOrName;
    }

    public String getCourseOrTacheName() {
        return courseOrTacheName;
    }

    /**
     * An Integer type selector for course or task, not a name. The matching name filter is
     * courseOrTacheName.
     */
    public Integer getCourseOrTache() {
        return courseOrTache;
    }

    /**
     * The begin and end of the score range are independent. Either may be null, and nothing here
     * checks that begin is not greater than end.
     */
    public Double getFinalTotalScoreBegin() {
        return finalTotalScoreBegin;
    }

    public Double getFinalTotalScoreEnd() {
        return finalTotalScoreEnd;
    }

    public String getSchoolStatusCode() {
        return schoolStatusCode;
    }

    public void setAcademicYear(Integer academicYear) {
        this.academicYear = academicYear;
    }

    public void setSemesterCode(String semesterCode) {
        this.semesterCode = semesterCode;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setStudentNoOrName(String studentNoOrName) {
        this.studentNoOrName = studentNoOrName;
    }

    public void setCourseOrTacheName(String courseOrTacheName) {
        this.courseOrTacheName = courseOrTacheName;
    }

    public void setCourseOrTache(Integer courseOrTache) {
        this.courseOrTache = courseOrTache;
    }

    public void setFinalTotalScoreBegin(Double finalTotalScoreBegin) {
        this.finalTotalScoreBegin = finalTotalScoreBegin;
    }

    public void setFinalTotalScoreEnd(Double finalTotalScoreEnd) {
        this.finalTotalScoreEnd = finalTotalScoreEnd;
    }

    public void setSchoolStatusCode(String schoolStatusCode) {
        this.schoolStatusCode = schoolStatusCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }




}
