package com.talvirio.po.cu.edu.score;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 成绩审核的学生明细(只读): 原始成绩 ⨝ 学生 ⟕ 修改前的成绩(有效成绩与成绩日志)、成绩制名称
 * 其 SQL 待所读的数据加入后写出: 要 007 的学生(学号、姓名、性别)
 */
@Entity
@Immutable
@Subselect("")
@Synchronize({ "SCORE_ORIGINAL_SCORE", "SCORE_VALIDITY_SCORE", "SCORE_LOG", "SCORE_REGIMEN" })
public class ScoreApprovalDetail {

	@Id
	private String originalScoreId;

	private String courseScoreSetId;

	private Integer academicYear;

	private String semesterCode;

	private Integer studyAcademicYear;

	private String studySemesterCode;

	private String courseId;

	private String studentId;

	private String studentNo;

	private String studentName;

	private String sexCode;

	private String scoreRegimenId;

	private String scoreRegimenName;

	private String scoreRegimenNameOld;

	private Double usualScore;

	private Double midtermScore;

	private Double endtermScore;

	private Double skillScore;

	private String specialCaseId;

	private String totalScore;

	private Double percentageScore;

	private String usualScoreOld;

	private String midtermScoreOld;

	private String endtermScoreOld;

	private String skillScoreOld;

	private String totalScoreOld;

	private String orSpecialName;

	private String vaSpecialName;

	private Integer scoreType;

	private String tacheSubject;

	private String remark;

	private Integer auditStatus;

	private String entryUserId;

	private Integer entryType;

	@Temporal(TemporalType.TIMESTAMP)
	private Date entryTime;

	private String entryMenuName;

	private Integer isModify;

	private String modifyReason;

	public String getOriginalScoreId() {
		return originalScoreId;
	}

	public void setOriginalScoreId(String originalScoreId) {
		this.originalScoreId = originalScoreId;
	}

	public String getCourseScoreSetId() {
		return courseScoreSetId;
	}

	public void setCourseScoreSetId(String courseScoreSetId) {
		this.courseScoreSetId = courseScoreSetId;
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

	public String getScoreRegimenId() {
		return scoreRegimenId;
	}

	public void setScoreRegimenId(String scoreRegimenId) {
		this.scoreRegimenId = scoreRegimenId;
	}

	public String getScoreRegimenName() {
		return scoreRegimenName;
	}

	public void setScoreRegimenName(String scoreRegimenName) {
		this.scoreRegimenName = scoreRegimenName;
	}

	public String getScoreRegimenNameOld() {
		return scoreRegimenNameOld;
	}

	public void setScoreRegimenNameOld(String scoreRegimenNameOld) {
		this.scoreRegimenNameOld = scoreRegimenNameOld;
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

	public Double getPercentageScore() {
		return percentageScore;
	}

	public void setPercentageScore(Double percentageScore) {
		this.percentageScore = percentageScore;
	}

	public String getUsualScoreOld() {
		return usualScoreOld;
	}

	public void setUsualScoreOld(String usualScoreOld) {
		this.usualScoreOld = usualScoreOld;
	}

	public String getMidtermScoreOld() {
		return midtermScoreOld;
	}

	public void setMidtermScoreOld(String midtermScoreOld) {
		this.midtermScoreOld = midtermScoreOld;
	}

	public String getEndtermScoreOld() {
		return endtermScoreOld;
	}

	public void setEndtermScoreOld(String endtermScoreOld) {
		this.endtermScoreOld = endtermScoreOld;
	}

	public String getSkillScoreOld() {
		return skillScoreOld;
	}

	public void setSkillScoreOld(String skillScoreOld) {
		this.skillScoreOld = skillScoreOld;
	}

	public String getTotalScoreOld() {
		return totalScoreOld;
	}

	public void setTotalScoreOld(String totalScoreOld) {
		this.totalScoreOld = totalScoreOld;
	}

	public String getOrSpecialName() {
		return orSpecialName;
	}

	public void setOrSpecialName(String orSpecialName) {
		this.orSpecialName = orSpecialName;
	}

	public String getVaSpecialName() {
		return vaSpecialName;
	}

	public void setVaSpecialName(String vaSpecialName) {
		this.vaSpecialName = vaSpecialName;
	}

	public Integer getScoreType() {
		return scoreType;
	}

	public void setScoreType(Integer scoreType) {
		this.scoreType = scoreType;
	}

	public String getTacheSubject() {
		return tacheSubject;
	}

	public void setTacheSubject(String tacheSubject) {
		this.tacheSubject = tacheSubject;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(Integer auditStatus) {
		this.auditStatus = auditStatus;
	}

	public String getEntryUserId() {
		return entryUserId;
	}

	public void setEntryUserId(String entryUserId) {
		this.entryUserId = entryUserId;
	}

	public Integer getEntryType() {
		return entryType;
	}

	public void setEntryType(Integer entryType) {
		this.entryType = entryType;
	}

	public Date getEntryTime() {
		return entryTime;
	}

	public void setEntryTime(Date entryTime) {
		this.entryTime = entryTime;
	}

	public String getEntryMenuName() {
		return entryMenuName;
	}

	public void setEntryMenuName(String entryMenuName) {
		this.entryMenuName = entryMenuName;
	}

	public Integer getIsModify() {
		return isModify;
	}

	public void setIsModify(Integer isModify) {
		this.isModify = isModify;
	}

	public String getModifyReason() {
		return modifyReason;
	}

	public void setModifyReason(String modifyReason) {
		this.modifyReason = modifyReason;
	}
}
