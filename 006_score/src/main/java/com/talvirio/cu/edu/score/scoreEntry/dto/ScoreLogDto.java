/*
 * Records one change to a student's score: the parts before the change (usual, midterm, end-term,
 * skill, special case, total), the same parts after it, a percentage score, who made the change
 * and when, the study term, entry menu, reason and an operation type. It can also hold the
 * OriginalScore object itself, next to that object's ID. Every field is stored and returned as is.
 * No method compares before and after values or works out a total, so callers must fill both sides
 * themselves.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import com.talvirio.po.cu.edu.score.OriginalScore;

import java.util.Date;

public class ScoreLogDto {
    /**
     * Named in upper case with an underscore, so its accessors are getSCORE_LOG_ID and
     * setSCORE_LOG_ID, and any code that maps fields by bean name must use that exact spelling.
     */
    private String SCORE_LOG_ID;    //成绩记录日志ID
    private String originalScoreId;  //原始成绩ID

    /**
     * The term and course fields here describe the course run; studyAcademicYear and
     * studySemesterCode further down hold the term in which it was studied, and each pair is set
     * on its own.
     */
    private	Integer academicYear	;//运行学年
    private String semesterCode	;//运行学期
    private String courseId;		//运行课程ID
    private String studentId		;//学生ID
    private String creditTegimenId		;//完成课程计划ID
    private Double usualScore		;//平时分
    private Double midtermScore			;//期中分
    private Double endtermScore		;//期末分
    private Double skillScore		;//技能分
    private String specialCaseId;		//特殊情况ID
    /**
     * Held as a String while the part scores are Double, so the total can be stored in a form
     * other than a number.
     */
    private String totalScore;		//本次总分

    private Double modifiedUsualScore;		//调整后平时分
    /**
     * The mixed casing carries into the accessors, getModifiedMidTerMScore and
     * setModifiedMidTerMScore, which callers must match letter for letter.
     */
    private Double modifiedMidTerMScore;		//调整后期中分
    private Double modifiedEndTermScore;		//调整后期末分
    private Double modifiedSkillScore;		//调整后技能分
    /**
     * The accessors keep this casing too, getModiFiedSpecialCaseId and setModiFiedSpecialCaseId.
     */
    private String modiFiedSpecialCaseId;		//调整后特殊情况ID
    /**
     * A String like totalScore, so the totals before and after the change share one type.
     */
    private String modifiedTotalScore;		//调整后总分

    /**
     * The accessors are getPercenTageScore and setPercenTageScore; nothing in this class derives
     * this value from the other scores.
     */
    private Double percenTageScore;		//百分制分数
    /**
     * Numeric type code; this class defines no set of values for it, and it stays null until set.
     */
    private Integer scoreType;
    private String operateUserId;		//操作人id
    /**
     * java.util.Date is mutable and the getter and setter pass the same object through, so a
     * change made to that object by a caller also shows in this record.
     */
    private Date operateTime;	//操作时间
    private Integer studyAcademicYear;    //修课学年
    private	String studySemesterCode;   //修课学期
    private String entryMenuName;   //录入方式
    private String modifyReason;    //修改原因
    /**
     * Numeric operation code with no range check; null until set.
     */
    private Integer operateType;
    /**
     * Held alongside originalScoreId; the setters do not keep the object and the ID in step, so
     * both must be set if both are read.
     */
    private OriginalScore originalScore;

    public String getSCORE_LOG_ID() {
        return SCORE_LOG_ID;
    }

    public void setSCORE_LOG_ID(String SCORE_LOG_ID) {
        this.SCORE_LOG_ID = SCORE_LOG_ID;
    }

    public String getOriginalScoreId() {
        return originalScoreId;
    }

    public void setOriginalScoreId(String originalScoreId) {
        this.originalScoreId = originalScoreId;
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

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getCreditTegimenId() {
        return creditTegimenId;
    }

    public void setCreditTegimenId(String creditTegimenId) {
        this.creditTegimenId = creditTegimenId;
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

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public Double getModifiedUsualScore() {
        return modifiedUsualScore;
    }

    public void setModifiedUsualScore(Double modifiedUsualScore) {
        this.modifiedUsualScore = modifiedUsualScore;
    }

    public Double getModifiedMidTerMScore() {
        return modifiedMidTerMScore;
    }

    public void setModifiedMidTerMScore(Double modifiedMidTerMScore) {
        this.modifiedMidTerMScore = modifiedMidTerMScore;
    }

    public Double getModifiedEndTermScore() {
        return modifiedEndTermScore;
    }

    public void setModifiedEndTermScore(Double modifiedEndTermScore) {
        this.modifiedEndTermScore = modifiedEndTermScore;
    }

    public Double getModifiedSkillScore() {
        return modifiedSkillScore;
    }

    public void setModifiedSkillScore(Double modifiedSkillScore) {
        this.modifiedSkillScore = modifiedSkillScore;
    }

    public String getModiFiedSpecialCaseId() {
        return modiFiedSpecialCaseId;
    }

    public void setModiFiedSpecialCaseId(String modiFiedSpecialCaseId) {
        this.modiFiedSpecialCaseId = modiFiedSpecialCaseId;
    }

    public String getModifiedTotalScore() {
        return modifiedTotalScore;
    }

    public void setModifiedTotalScore(String modifiedTotalScore) {
        this.modifiedTotalScore = modifiedTotalScore;
    }

    public Double getPercenTageScore() {
        return percenTageScore;
    }

    public void setPercenTageScore(Double percenTageScore) {
        this.percenTageScore = percenTageScore;
    }

    public Integer getScoreType() {
        return scoreType;
    }

    public void setScoreType(Integer scoreType) {
        this.scoreType = scoreType;
    }

    public String getOperateUserId() {
        return operateUserId;
    }

    public void setOperateUserId(String operateUserId) {
        this.operateUserId = operateUserId;
    }

    public Date getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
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

    public String getEntryMenuName() {
        return entryMenuName;
    }

    public void setEntryMenuName(String entryMenuName) {
        this.entryMenuName = entryMenuName;
    }

    public String getModifyReason() {
        return modifyReason;
    }

    public void setModifyReason(String modifyReason) {
        this.modifyReason = modifyReason;
    }

    public Integer getOperateType() {
        return operateType;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }

    public OriginalScore getOriginalScore() {
        return originalScore;
    }

    public void setOriginalScore(OriginalScore originalScore) {
        this.originalScore = originalScore;
    }
}
