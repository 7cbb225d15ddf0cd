/*
 * Read-only entity that returns every original score row with all its columns and its course's
 * credit. It also returns the validity score for the same student, course, study year and study
 * semester, found by a left join. Originals whose course is absent from TRAIN_COURSE are dropped
 * by the inner join. The select aliases match OriginalScore's columns one to one, plus four extra
 * columns, so a column added to the original score table has to be added both to the select list
 * and to the fields here. Pending changes to TRAIN_COURSE are flushed before a query.
 */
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
 * 原始成绩及其已有的有效成绩(只读)
 * 视图: 原始成绩 ⨝ 课程 ⟕ 同一学生、课程、修读学期的有效成绩.
 * 审核先把原始成绩改为有效, 再按"已提交"读本视图, 如原来的数据库视图那样读到改动之前的数据:
 * 所以它不与原始成绩、有效成绩两表同步(@Synchronize), 查询之前不写出会话中的改动
 */
@Entity
@Immutable
@Subselect("select o.original_score_id, o.course_score_set_id, o.academic_year, o.semester_code, "
		+ "o.study_academic_year, o.study_semester_code, o.course_id, o.score_regimen_id, o.student_id, o.usual_score, "
		+ "o.midterm_score, o.endterm_score, o.skill_score, o.total_score, o.percentage_score, o.special_case_id, o.remark, "
		+ "o.tache_subject, o.score_type, o.audit_status, o.entry_type, o.is_modify, o.entry_user_id, o.entry_time, "
		+ "o.entry_menu_name, o.modify_reason, v.validity_score_id, v.final_percentage_score, "
		+ "v.ago_final_percentage_score, c.credit "
		+ "from SCORE_ORIGINAL_SCORE o "
		+ "join TRAIN_COURSE c on c.course_id = o.course_id "
		+ "left join SCORE_VALIDITY_SCORE v on v.student_id = o.student_id and v.course_id = o.course_id "
		+ "and v.study_academic_year = o.study_academic_year and v.study_semester_code = o.study_semester_code")
@Synchronize({ "TRAIN_COURSE" })
public class OriginalValidityScore {

	// Keyed by original_score_id, the same key as OriginalScore, so one row can be read through
	// either type.
	@Id
	private String originalScoreId;

	private String courseScoreSetId;

	private Integer academicYear;

	private String semesterCode;

	private Integer studyAcademicYear;

	private String studySemesterCode;

	// Never null in a returned row, because the inner join on TRAIN_COURSE cannot match a null
	// course_id.
	private String courseId;

	private String scoreRegimenId;

	// Together with courseId and the study year and semester, this is the key used to find the
	// validity score.
	private String studentId;

	private Double usualScore;

	private Double midtermScore;

	private Double endtermScore;

	private Double skillScore;

	private String totalScore;

	private Double percentageScore;

	private String specialCaseId;

	private String remark;

	private String tacheSubject;

	// Not filtered here, so rows of every score type are returned, unlike the make-up views that
	// keep only type 2.
	private Integer scoreType;

	private Integer auditStatus;

	private Integer entryType;

	private Integer isModify;

	private String entryUserId;

	// Uses the same TIMESTAMP mapping as OriginalScore, so both types read the same date-time for
	// a row.
	@Temporal(TemporalType.TIMESTAMP)
	private Date entryTime;

	private String entryMenuName;

	private String modifyReason;

	// Null when no validity score matches the student, course and study term; the two percentage
	// fields below are then null too.
	private String validityScoreId; // 已有的有效成绩

	// A value below 60 here is the test the make-up views use to count the student as failing the
	// course in that term.
	private Double finalPercentageScore;

	// Read as it stands from v.ago_final_percentage_score, with no computation in the subquery.
	private Double agoFinalPercentageScore;

	// Taken from the inner-joined course row, so every returned row carries its course's credit
	// column.
	private Double credit; // 课程学分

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

	public String getValidityScoreId() {
		return validityScoreId;
	}

	public void setValidityScoreId(String validityScoreId) {
		this.validityScoreId = validityScoreId;
	}

	public Double getFinalPercentageScore() {
		return finalPercentageScore;
	}

	public void setFinalPercentageScore(Double finalPercentageScore) {
		this.finalPercentageScore = finalPercentageScore;
	}

	public Double getAgoFinalPercentageScore() {
		return agoFinalPercentageScore;
	}

	public void setAgoFinalPercentageScore(Double agoFinalPercentageScore) {
		this.agoFinalPercentageScore = agoFinalPercentageScore;
	}

	public Double getCredit() {
		return credit;
	}

	public void setCredit(Double credit) {
		this.credit = credit;
	}
}
