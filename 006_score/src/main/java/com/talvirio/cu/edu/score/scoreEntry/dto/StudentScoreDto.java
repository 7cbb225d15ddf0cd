/*
 * Holds one student's score breakdown for a course or task: identifiers, component scores, total,
 * percentage score, remark and the term it belongs to. Every field is a plain stored value except
 * the term. setSemester parses a combined year-and-term string and fills academicYear and
 * semesterCode from it, so those two can change without their own setters being called. Calling
 * setSemester after setAcademicYear or setSemesterCode therefore overwrites them, while calling it
 * first lets the explicit setters win.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import org.apache.commons.lang3.StringUtils;

/**
 * 成绩分项实体类
 *
 */
public class StudentScoreDto {
    //有效成绩ID
    private String validityScoreId;
    //原始成绩ID
    private String originalScoreId;
    //学生ID
    private String studentId;
    //平时成绩
    private Double usualScore;
    //期中成绩
    private Double midtermScore;
    //期末成绩
    private Double endtermScore;
    //技能成绩
    private Double skillScore;
    //特殊情形ID
    private String specialCaseId;
    //总分
    private String totalScore;
    //综合百分制成绩
    private Double percentageScore;
    //成绩备注
    private String remark;
    //任务课程信息
    private String tacheSubject;
    //学年
    private Integer academicYear;
    //学期
    private String semesterCode;
    //学年学期
    private String semester;

    public String getValidityScoreId() {
        return validityScoreId;
    }

    public void setValidityScoreId(String validityScoreId) {
        this.validityScoreId = validityScoreId;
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

    public String getSemester() {
        return semester;
    }

    /**
     * Always stores the raw string first, then splits it only when it is non-blank and contains an
     * underscore. "2016_1" gives academicYear 2016 and semesterCode "1", and "2016_1_x" gives the
     * same because later parts are ignored. A null, blank or underscore-free value leaves both
     * fields as they were. An empty or non-numeric year part, as in "_1", throws
     * NumberFormatException. "2016_" throws ArrayIndexOutOfBoundsException after academicYear is
     * already set, because split drops the trailing empty part.
     */
    public void setSemester(String semester) {
        this.semester = semester;
        if(StringUtils.isNoneBlank(semester)&& semester.contains("_")){
            this.academicYear = Integer.parseInt(semester.split("_")[0]);
            this.semesterCode = semester.split("_")[1];
        }
    }

    public String getOriginalScoreId() {
        return originalScoreId;
    }

    public void setOriginalScoreId(String originalScoreId) {
        this.originalScoreId = originalScoreId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public Double getUsualScore() {
        return usualScore;
    }

    public void setUsualScore(Double usualScore) {
        this.usualScore = usualScore;
    }

    public Double getMidtermScore() {
        return midtermScore;
    }

    public void setMidtermScore(Double midtermScore) {
        this.midtermScore = midtermScore;
    }

    public Double getEndtermScore() {
        return endtermScore;
    }

    public void setEndtermScore(Double endtermScore) {
        this.endtermScore = endtermScore;
    }

    public Double getSkillScore() {
        return skillScore;
    }

    public void setSkillScore(Double skillScore) {
        this.skillScore = skillScore;
    }

    public String getSpecialCaseId() {
        return specialCaseId;
    }

    public void setSpecialCaseId(String specialCaseId) {
        this.specialCaseId = specialCaseId;
    }

    /**
     * totalScore is a String, unlike the Double component scores, so it is returned as stored with
     * no numeric parsing.
     */
    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public Double getPercentageScore() {
        return percentageScore;
    }

    public void setPercentageScore(Double percentageScore) {
        this.percentageScore = percentageScore;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTacheSubject() {
        return tacheSubject;
    }

    public void setTacheSubject(String tacheSubject) {
        this.tacheSubject = tacheSubject;
    }
}
