/*
 * Holds one row of task score results for a student: term, student details, scores, credit,
 * teacher and course. Most accessors just store and return. credit and finalPercentageScore are
 * the exceptions: they are boxed fields with overloaded setters for both Double and double, and
 * their getters return a primitive double with null mapped to 0. A row whose credit was never set,
 * or was set with a null Double, still reads as 0.0, while scorePoint and finalScorePoint keep
 * null.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import com.talvirio.component.annotation.Dictionary;

/**
 * 任务成绩查询条件和结果封装实体
 *
 */
public class TacheScoreDto {

    /* ***学生基本信息**** */

    //序号
    private Integer index;

    //选课学年（2015）
    private Integer academicYear;

    //选课学年学期(上半年)
    private String semesterCode;

    private String semesterCodeName;


    //学生姓名
    private String studentName;

    //学号
    private String studentNo;

    //班级名称
    private String className;

    //性别
    @Dictionary(code = "GB/T 2261.1-2003", targetField = "sexName")
    private String sexCode;

    //性别名称
    private String sexName;

    //总分
    private String totalScore;

    //学分(获学分)
    private Double credit;

    //学分绩
    private Double scorePoint;

    //学分绩点
    private Double finalScorePoint;

    //特殊情形
    private String specialCaseName;

    //成绩备注
    private String remark;

    //课程编号
    private String courseNo;

    //课程名称
    private String courseName;

    //老师编号
    private String teacherNo;

    //老师名字
    private String teacherName;

    //课程编号和名称
    private String courseNoAndName;


    /**
     * Unlike getCredit, this returns the boxed Double as stored, so a missing value comes back as
     * null.
     */
    public Double getScorePoint() {
        return scorePoint;
    }

    public Double getFinalScorePoint() {
        return finalScorePoint;
    }

    public String getCourseNoAndName() {
        return courseNoAndName;
    }

    public void setCourseNoAndName(String courseNoAndName) {
        this.courseNoAndName = courseNoAndName;
    }

    /**
     * Unboxes with a null check, so an unset or null-assigned finalPercentageScore reads as 0.0.
     * Callers cannot tell a missing score from a score of zero.
     */
    public double getFinalPercentageScore() {
        return finalPercentageScore == null ? 0d : finalPercentageScore;
    }

    /**
     * The primitive overload autoboxes, so it can never store null; only the Double overload below
     * can.
     */
    public void setFinalPercentageScore(double finalPercentageScore) {
        this.finalPercentageScore = finalPercentageScore;
    }

    public String getTeacherNo() {
        return teacherNo;
    }

    public void setTeacherNo(String teacherNo) {
        this.teacherNo = teacherNo;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getSemesterCodeName() {
        return semesterCodeName;
    }

    public void setSemesterCodeName(String semesterCodeName) {
        this.semesterCodeName = semesterCodeName;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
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

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getSexCode() {
        return sexCode;
    }

    public void setSexCode(String sexCode) {
        this.sexCode = sexCode;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public void setCredit(Double credit) {
        this.credit = credit;
    }

    //平均百分制成绩
    private Double finalPercentageScore;

    public void setScorePoint(Double scorePoint) {
        this.scorePoint = scorePoint;
    }

    public void setFinalScorePoint(Double finalScorePoint) {
        this.finalScorePoint = finalScorePoint;
    }


    /**
     * Chosen when the argument's static type is Double, including a literal null, which it stores
     * as is. The getter then reports 0.0.
     */
    public void setFinalPercentageScore(Double finalPercentageScore) {
        this.finalPercentageScore = finalPercentageScore;
    }

    /**
     * Same null-to-zero rule as getFinalPercentageScore: a null credit returns 0.0. The setters
     * accept either Double or double.
     */
    public double getCredit() {
        return credit == null ? 0d : credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public String getSpecialCaseName() {
        return specialCaseName;
    }

    public void setSpecialCaseName(String specialCaseName) {
        this.specialCaseName = specialCaseName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }


}
