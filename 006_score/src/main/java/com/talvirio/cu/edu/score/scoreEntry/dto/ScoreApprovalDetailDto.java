/*
 * Holds one row of the score audit log detail. It carries the ids that tie the row to a score,
 * course, exam batch and student, plus the component and total scores, audit and entry metadata,
 * and display text. The *Old fields keep earlier values as strings next to the current numeric
 * ones, so a row can show a change together with modifyReason. Each accessor only reads or writes
 * its field. Names such as scoreTypeName, entryMenuName, scoreRegimenName and sexName are never
 * derived from their codes here, so whoever fills the row must keep each pair consistent.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import com.talvirio.component.annotation.Dictionary;

import java.util.Date;

/**
 * @Program ScoreApprovalDetailDto
 * @Description 成绩审核日志明细
 */
public class ScoreApprovalDetailDto {
    private String originalScoreId;//原始成绩ID
    private String courseScoreSetId;//开课成绩列ID
    /**
     * Year and term are stored separately here, with no combined form to split as in
     * OriginalScoreQueryDto.setSemester.
     */
    private Integer academicYear;//学年
    private String semesterCode;//学期代码
    private String examBatchId;//考试批次ID
    private String courseId;//开课ID
    private String studentId;//学生ID
    /**
     * The field name is capitalized. The accessors expose it as the bean property scoreRegimenId,
     * but anything that maps fields directly by name sees ScoreRegimenId.
     */
    private String ScoreRegimenId;//课程成绩制ID 01-等级制 02-5级等级制 03－百分制
    /**
     * Component scores are boxed Doubles, so null marks a component with no value, distinct from
     * 0.0.
     */
    private Double usualScore;//平时成绩
    private Double midtermScore;//期中成绩
    private Double endtermScore;//期末成绩
    private Double skillScore;//技能成绩
    /**
     * Holds an id; its readable form goes into vaSpecialName and orSpecialName, which are set
     * separately.
     */
    private String specialCaseId;//特殊情况 作弊 ，旷考，缓考，缺考，不及格补考，毕业补考，重修
    /**
     * Text, unlike the Double component scores, so it can hold values that are not numbers;
     * percentageScore carries the numeric form.
     */
    private String totalScore;//总评成绩
    private Double percentageScore;//总评百分制成绩
    /**
     * Boxed with no default, so null means the kind was never set; scoreTypeName is its display
     * text and is set separately.
     */
    private Integer scoreType;  //成绩种类 0原始成绩 1管理员直接修改 2有效成绩
    private String scoreTypeName;//成绩类型名称
    private String tacheSubject;//环节主题
    private String remark;//备注
    /*成绩审核情况*/
    private Integer auditStatus;// 审核状态 0 待审核 1 二级学院审核通过 2二学生处审核通过 3教务处审核通过(已核定) -1 二级学院审核未通过 -2学生处审核未通过 -3教务处审核未通过
    private String entryUserId;//录入人ID
    private Integer entryType;//录入方式 1-教师录入/2-教务员录入/3-系统导入
    /**
     * Date values are stored and returned by reference, so mutating one after a get or set also
     * changes this row.
     */
    private Date entryTime;//录入时间
    private String auditUserId;//审核人Id
    private Date auditTime;//审核时间
    /**
     * The study year and term are separate from academicYear and semesterCode above; the two pairs
     * can differ and are set independently.
     */
    private Integer studyAcademicYear;//修读学年
    private String studySemesterCode;//修读学期
    private String entryMenuName;//录入方式名称

    /**
     * These student display fields sit beside studentId, and nothing here checks that they
     * describe the same student.
     */
    private String studentNo;
    private String studentName;
    /**
     * Names sexName as the target for the looked-up text; setSexCode neither clears nor refreshes
     * sexName.
     */
    @Dictionary(code = "GB/T 2261.1-2003",targetField = "sexName")
    private String sexCode;
    private String sexName;
    private String orSpecialName;//总评情况名称 正常/特殊
    /**
     * Earlier values of the component scores are kept as String rather than Double. They can be
     * blank or preformatted, and must be parsed before any numeric comparison with usualScore and
     * the other current scores.
     */
    private String usualScoreOld;
    private String midtermScoreOld;
    private String endtermScoreOld;
    private String skillScoreOld;
    /**
     * The earlier total is text, like totalScore, so the two can be compared directly as strings.
     */
    private String totalScoreOld;
    private String vaSpecialName;//特殊情况为空时，“特殊情况” 为空；不为空时，内容为：xx（特殊情况）
    private String scoreRegimenName;//成绩制名称
    /**
     * Earlier regimen name, paired with scoreRegimenName; the row does not keep the id behind the
     * old name.
     */
    private String scoreRegimenNameOld;//旧成绩制名称
  private String modifyReason;//修改原因

  public String getModifyReason() {
    return modifyReason;
  }

  public void setModifyReason(String modifyReason) {
    this.modifyReason = modifyReason;
  }

  public String getOriginalScoreId() {
        return originalScoreId;
    }

    public String getCourseScoreSetId() {
        return courseScoreSetId;
    }

    public Integer getAcademicYear() {
        return academicYear;
    }

    public String getSemesterCode() {
        return semesterCode;
    }

    public String getExamBatchId() {
        return examBatchId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getScoreRegimenId() {
        return ScoreRegimenId;
    }

    public Double getUsualScore() {
        return usualScore;
    }

    public Double getMidtermScore() {
        return midtermScore;
    }

    public Double getEndtermScore() {
        return endtermScore;
    }

    public Double getSkillScore() {
        return skillScore;
    }

    public String getSpecialCaseId() {
        return specialCaseId;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public Double getPercentageScore() {
        return percentageScore;
    }

    public Integer getScoreType() {
        return scoreType;
    }

    public String getScoreTypeName() {
        return scoreTypeName;
    }

    public String getTacheSubject() {
        return tacheSubject;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public String getEntryUserId() {
        return entryUserId;
    }

    public Integer getEntryType() {
        return entryType;
    }

    public Date getEntryTime() {
        return entryTime;
    }

    public String getAuditUserId() {
        return auditUserId;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public Integer getStudyAcademicYear() {
        return studyAcademicYear;
    }

    public String getStudySemesterCode() {
        return studySemesterCode;
    }

    public String getEntryMenuName() {
        return entryMenuName;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getSexCode() {
        return sexCode;
    }

    public String getSexName() {
        return sexName;
    }

    public String getOrSpecialName() {
        return orSpecialName;
    }

    public String getUsualScoreOld() {
        return usualScoreOld;
    }

    public String getMidtermScoreOld() {
        return midtermScoreOld;
    }

    public String getEndtermScoreOld() {
        return endtermScoreOld;
    }

    public String getSkillScoreOld() {
        return skillScoreOld;
    }

    public String getTotalScoreOld() {
        return totalScoreOld;
    }

    public String getVaSpecialName() {
        return vaSpecialName;
    }

    public String getScoreRegimenName() {
        return scoreRegimenName;
    }

    public String getScoreRegimenNameOld() {
        return scoreRegimenNameOld;
    }

    public void setOriginalScoreId(String originalScoreId) {
        this.originalScoreId = originalScoreId;
    }

    public void setCourseScoreSetId(String courseScoreSetId) {
        this.courseScoreSetId = courseScoreSetId;
    }

    public void setAcademicYear(Integer academicYear) {
        this.academicYear = academicYear;
    }

    public void setSemesterCode(String semesterCode) {
        this.semesterCode = semesterCode;
    }

    public void setExamBatchId(String examBatchId) {
        this.examBatchId = examBatchId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setScoreRegimenId(String scoreRegimenId) {
        // Assigns without "this" because the parameter name differs from the field only in its
        // first letter. Renaming the parameter to ScoreRegimenId would turn this into a
        // self-assignment, and the field would never be set.
        ScoreRegimenId = scoreRegimenId;
    }

    public void setUsualScore(Double usualScore) {
        this.usualScore = usualScore;
    }

    public void setMidtermScore(Double midtermScore) {
        this.midtermScore = midtermScore;
    }

    public void setEndtermScore(Double endtermScore) {
        this.endtermScore = endtermScore;
    }

    public void setSkillScore(Double skillScore) {
        this.skillScore = skillScore;
    }

    public void setSpecialCaseId(String specialCaseId) {
        this.specialCaseId = specialCaseId;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public void setPercentageScore(Double percentageScore) {
        this.percentageScore = percentageScore;
    }

    public void setScoreType(Integer scoreType) {
        this.scoreType = scoreType;
    }

    public void setScoreTypeName(String scoreTypeName) {
        this.scoreTypeName = scoreTypeName;
    }

    public void setTacheSubject(String tacheSubject) {
        this.tacheSubject = tacheSubject;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setEntryUserId(String entryUserId) {
        this.entryUserId = entryUserId;
    }

    public void setEntryType(Integer entryType) {
        this.entryType = entryType;
    }

    public void setEntryTime(Date entryTime) {
        this.entryTime = entryTime;
    }

    public void setAuditUserId(String auditUserId) {
        this.auditUserId = auditUserId;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public void setStudyAcademicYear(Integer studyAcademicYear) {
        this.studyAcademicYear = studyAcademicYear;
    }

    public void setStudySemesterCode(String studySemesterCode) {
        this.studySemesterCode = studySemesterCode;
    }

    public void setEntryMenuName(String entryMenuName) {
        this.entryMenuName = entryMenuName;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setSexCode(String sexCode) {
        this.sexCode = sexCode;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public void setOrSpecialName(String orSpecialName) {
        this.orSpecialName = orSpecialName;
    }

    public void setUsualScoreOld(String usualScoreOld) {
        this.usualScoreOld = usualScoreOld;
    }

    public void setMidtermScoreOld(String midtermScoreOld) {
        this.midtermScoreOld = midtermScoreOld;
    }

    public void setEndtermScoreOld(String endtermScoreOld) {
        this.endtermScoreOld = endtermScoreOld;
    }

    public void setSkillScoreOld(String skillScoreOld) {
        this.skillScoreOld = skillScoreOld;
    }

    public void setTotalScoreOld(String totalScoreOld) {
        this.totalScoreOld = totalScoreOld;
    }

    public void setVaSpecialName(String vaSpecialName) {
        this.vaSpecialName = vaSpecialName;
    }

    public void setScoreRegimenName(String scoreRegimenName) {
        this.scoreRegimenName = scoreRegimenName;
    }

    public void setScoreRegimenNameOld(String scoreRegimenNameOld) {
        this.scoreRegimenNameOld = scoreRegimenNameOld;
    }
}
