/*
 * Persists one SCORE_LOG row per save of an original score. Each row holds the score's context
 * keys, the component and total values before and after the save, and who saved it, when and by
 * which operation. ScoreApprovalDetail and ScoreUpdate read this table to show each score as it
 * was before its latest change.
 */
package com.talvirio.po.cu.edu.score;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 成绩记录日志: 原始成绩的每次保存
 */
@Entity
@Table(name = "SCORE_LOG")
public class ScoreLog {

	/**
	 * The key is a String, so the views' max(score_log_id) tie-break compares text, where "9"
	 * sorts above "10".
	 */
	@Id
	private String scoreLogId;

	/**
	 * Both views find a score's latest log through this id. Among rows with operate_type 2, they
	 * take those with the greatest operateTime, then the greatest scoreLogId among those.
	 */
	private String originalScoreId;

	private Integer academicYear;

	private String semesterCode;

	private Integer studyAcademicYear;

	private String studySemesterCode;

	private String courseId;

	private String studentId;

	/**
	 * The views read these pre-change columns, not the modified* ones, as the old values shown
	 * beside the current original score.
	 */
	private Double usualScore; // 修改前

	private Double midtermScore;

	private Double endtermScore;

	private Double skillScore;

	private String specialCaseId;

	/**
	 * Stored as text, like the original score's total. ScoreUpdate may therefore look it up as a
	 * regimen detail id to show a grade name when no validity score exists.
	 */
	private String totalScore;

	private Double modifiedUsualScore; // 修改后

	/**
	 * Keep the field name's spelling when editing, because the mapped column name is derived from
	 * it.
	 */
	private Double modifiedMidTerMScore;

	private Double modifiedEndTermScore;

	private Double modifiedSkillScore;

	/**
	 * Same as above: the column name follows this field's exact spelling.
	 */
	private String modiFiedSpecialCaseId;

	private String modifiedTotalScore;

	/**
	 * Stored once, with no before/after pair.
	 */
	private Double percentageScore;

	private Integer scoreType;

	private String entryMenuName;

	private String modifyReason;

	/**
	 * ScoreUpdate joins UDF_USER on this column to show who made the logged change.
	 */
	private String operateUserId;

	/**
	 * The primary ordering key for picking the latest log. TIMESTAMP keeps the time of day, so
	 * several saves on one day are still ordered, and only exact ties fall through to the
	 * scoreLogId tie-break.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date operateTime;

	/**
	 * Both views consider only rows where this equals 2, so logs with other values never supply
	 * the old values.
	 */
	private Integer operateType; // 新增或修改

	public String getScoreLogId() {
		return scoreLogId;
	}

	public void setScoreLogId(String scoreLogId) {
		this.scoreLogId = scoreLogId;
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

	public Double getPercentageScore() {
		return percentageScore;
	}

	public void setPercentageScore(Double percentageScore) {
		this.percentageScore = percentageScore;
	}

	public Integer getScoreType() {
		return scoreType;
	}

	public void setScoreType(Integer scoreType) {
		this.scoreType = scoreType;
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

	public Integer getOperateType() {
		return operateType;
	}

	public void setOperateType(Integer operateType) {
		this.operateType = operateType;
	}
}
