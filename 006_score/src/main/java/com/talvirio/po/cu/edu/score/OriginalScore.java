/*
 * Writable entity mapped to SCORE_ORIGINAL_SCORE, one row per entered score. Other views in this
 * package read the same table. The make-up entry list matches type-2 rows by course and study
 * term, and the approval list groups rows by entry type, entry user, modification flag and audit
 * status. OriginalValidityScore selects every column mapped here, so a column change in this table
 * also has to be made in those subqueries and in that class.
 */
package com.talvirio.po.cu.edu.score;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 原始成绩: 每次录入的一名学生一门课程(环节)的成绩
 */
@Entity
@Table(name = "SCORE_ORIGINAL_SCORE")
public class OriginalScore {

	@Id
	private String originalScoreId;

	private String courseScoreSetId; // 课程成绩所设或环节成绩构成的ID

	private Integer academicYear; // 取得成绩学年

	private String semesterCode; // 取得成绩学期

	/**
	 * The views join to validity scores and group the approval list by this study year and
	 * semester, not by academicYear and semesterCode.
	 */
	private Integer studyAcademicYear; // 修读学年

	private String studySemesterCode; // 修读学期

	/**
	 * Every view that reads this table inner-joins it to TRAIN_COURSE, so a row whose course is
	 * missing there appears in none of them.
	 */
	private String courseId;

	private String scoreRegimenId; // 成绩制

	private String studentId;

	private Double usualScore;

	private Double midtermScore;

	private Double endtermScore;

	private Double skillScore;

	private String totalScore; // 总评成绩(百分制分数或成绩制明细)

	private Double percentageScore; // 百分制成绩

	private String specialCaseId; // 特殊情况

	private String remark;

	private String tacheSubject; // 环节主题

	/**
	 * The make-up entry view picks only rows where this is 2, to pair them with score sets of type
	 * 2.
	 */
	private Integer scoreType; // 成绩类型

	/**
	 * The make-up entry list reports the minimum of this over a set's students, and the approval
	 * list puts rows with different values into separate groups.
	 */
	private Integer auditStatus; // 审核状态

	private Integer entryType; // 录入方式

	/**
	 * Part of the approval list's grouping key, so changing it moves the row into another group.
	 */
	private Integer isModify; // 是否修改过

	/**
	 * The approval list left-joins this to UDF_USER for the account name and user name.
	 */
	private String entryUserId;

	/**
	 * TemporalType.TIMESTAMP keeps both date and time of day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date entryTime;

	private String entryMenuName; // 录入菜单名称

	private String modifyReason; // 修改原因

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

	public String getScoreRegimenId() {
		return scoreRegimenId;
	}

	public void setScoreRegimenId(String scoreRegimenId) {
		this.scoreRegimenId = scoreRegimenId;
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

	public String getTacheSubject() {
		return tacheSubject;
	}

	public void setTacheSubject(String tacheSubject) {
		this.tacheSubject = tacheSubject;
	}

	public Integer getScoreType() {
		return scoreType;
	}

	public void setScoreType(Integer scoreType) {
		this.scoreType = scoreType;
	}

	public Integer getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(Integer auditStatus) {
		this.auditStatus = auditStatus;
	}

	public Integer getEntryType() {
		return entryType;
	}

	public void setEntryType(Integer entryType) {
		this.entryType = entryType;
	}

	public Integer getIsModify() {
		return isModify;
	}

	public void setIsModify(Integer isModify) {
		this.isModify = isModify;
	}

	public String getEntryUserId() {
		return entryUserId;
	}

	public void setEntryUserId(String entryUserId) {
		this.entryUserId = entryUserId;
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

	public String getModifyReason() {
		return modifyReason;
	}

	public void setModifyReason(String modifyReason) {
		this.modifyReason = modifyReason;
	}
}
