/*
 * Describes one student row for score entry. It holds the student's identity and sex, the term of
 * the score and the term of study, the course and its opening department, and the student's grade,
 * college, major and class. It also holds the total score, special case, remark, audit state and
 * score scheme. The score appears in several forms: totalScore as text alongside a description,
 * and percentageScore and finalPercentageScore as Doubles. The class keeps these side by side and
 * never converts between them. Only sexCode carries an annotation; every other member is a plain
 * field with a getter and setter.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import com.talvirio.component.annotation.Dictionary;

public class MarkupScoreEntryDto {
    /**
     * Primitive int, so it defaults to 0 when never set, unlike the boxed numeric fields, which
     * default to null.
     */
    private int index;
    private String validityScoreId;
    private String studentNo;
    private String studentName;
    /**
     * The annotation names sexName as its targetField, but no method in this class copies sexCode
     * into sexName. Here sexName changes only through setSexName.
     */
    @Dictionary(code = "GB/T 2261.1-2003", targetField = "sexName")
    private String sexCode;
    private String sexName;

    /**
     * This is one of two term pairs; the other is studyAcademicYear with studySemesterCode below.
     * Unlike the save and query classes, no combined "year_code" setter exists here, so each part
     * must be set on its own.
     */
    private Integer academicYear;
    private String semesterCode;
    /**
     * Held as a String, so it can carry text that is not a number. The numeric forms are
     * percentageScore and finalPercentageScore, which nothing here keeps in step with this field.
     */
    private String totalScore;
    /**
     * specialCaseId and specialCaseName are independent; setting the id does not fill the name.
     */
    private String specialCaseId;
    private String specialCaseName;
    private String totalScoreDesc;

    private String remark;
    private Integer studyAcademicYear;
    private String studySemesterCode;

    private String openDepartmentId;
    private String courseId;

    private Integer grade;// 年级
    private String departmentId;// 所属学院
    private String majorId;// 专业
    private String classId;// 班级
    /**
     * Separate from studentNo; the class does not relate the two.
     */
    private String userId;

    private String originalScoreId; // 原始成绩id
    /**
     * Double, and null when unset. No range or rounding is applied here, and it is never derived
     * from totalScore.
     */
    private Double percentageScore;

    private Integer auditStatus; // 审核状态
    /**
     * Stored apart from percentageScore, and setting one never changes the other.
     */
    private Double finalPercentageScore;
    private String scoreRegimenId; // 成绩方案

    public String getSpecialCaseName() {
        return specialCaseName;
    }

    public void setSpecialCaseName(String specialCaseName) {
        this.specialCaseName = specialCaseName;
    }

    public String getTotalScoreDesc() {
        return totalScoreDesc;
    }

    public void setTotalScoreDesc(String totalScoreDesc) {
        this.totalScoreDesc = totalScoreDesc;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getValidityScoreId() {
        return validityScoreId;
    }

    public void setValidityScoreId(String validityScoreId) {
        this.validityScoreId = validityScoreId;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getSexCode() {
        return sexCode;
    }

    public void setSexCode(String sexCode) {
        this.sexCode = sexCode;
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

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getSpecialCaseId() {
        return specialCaseId;
    }

    public void setSpecialCaseId(String specialCaseId) {
        this.specialCaseId = specialCaseId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getStudyAcademicYear() {
        return studyAcademicYear;
    }

    public void setStudyAcademicYear(Integer studyAcademicYear) {
        this.studyAcademicYear = studyAcademicYear;
    }

    public String getStudySemesterCode() {
        return studySemesterCode;
    }

    public void setStudySemesterCode(String studySemesterCode) {
        this.studySemesterCode = studySemesterCode;
    }

    public String getOpenDepartmentId() {
        return openDepartmentId;
    }

    public void setOpenDepartmentId(String openDepartmentId) {
        this.openDepartmentId = openDepartmentId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getMajorId() {
        return majorId;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOriginalScoreId() {
        return originalScoreId;
    }

    public void setOriginalScoreId(String originalScoreId) {
        this.originalScoreId = originalScoreId;
    }

    public Double getPercentageScore() {
        return percentageScore;
    }

    public void setPercentageScore(Double percentageScore) {
        this.percentageScore = percentageScore;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Double getFinalPercentageScore() {
        return finalPercentageScore;
    }

    public void setFinalPercentageScore(Double finalPercentageScore) {
        this.finalPercentageScore = finalPercentageScore;
    }

    public String getScoreRegimenId() {
        return scoreRegimenId;
    }

    public void setScoreRegimenId(String scoreRegimenId) {
        this.scoreRegimenId = scoreRegimenId;
    }
}
