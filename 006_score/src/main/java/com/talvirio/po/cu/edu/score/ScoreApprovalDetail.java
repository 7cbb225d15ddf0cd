/*
 * Maps a read-only view of original scores for approval. Hibernate runs the @Subselect query as a
 * derived table. The @Synchronize list makes Hibernate flush pending changes to those seven tables
 * first, so the view sees edits not yet written in the same session. Each original score is
 * inner-joined to its student. It is then left-joined to its regimen name, the latest log with
 * operate_type 2, the validity score for the same study term with that score's regimen and detail,
 * and the special-case names of both the current and the logged values. @Immutable keeps setter
 * changes from ever being written back.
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
 * 成绩审核的学生明细(只读): 原始成绩 ⨝ 学生 ⟕ 成绩制名称 ⟕ 修改前的成绩(最近一次修改的成绩日志) ⟕ 学生该课程该修读学期的有效成绩
 * (其成绩制; 其总评为修改前的总评); orSpecialName 为原始成绩的特殊情况, vaSpecialName 为修改前的特殊情况
 */
@Entity
@Immutable
@Subselect("select o.original_score_id, o.course_score_set_id, o.academic_year, o.semester_code, "
		+ "o.study_academic_year, o.study_semester_code, o.course_id, o.student_id, s.student_no, s.student_name, "
		+ "s.sex_code, o.score_regimen_id, r.score_regimen_name, vr.score_regimen_name as score_regimen_name_old, "
		+ "o.usual_score, o.midterm_score, o.endterm_score, o.skill_score, o.special_case_id, o.total_score, "
		+ "o.percentage_score, cast(l.usual_score as varchar) as usual_score_old, cast(l.midterm_score as varchar) as "
		+ "midterm_score_old, cast(l.endterm_score as varchar) as endterm_score_old, cast(l.skill_score as varchar) as "
		+ "skill_score_old, coalesce(vrd.score_regimen_detail_name, v.final_total_score, l.total_score) as total_score_old, "
		+ "osc.special_case_name as or_special_name, lsc.special_case_name as va_special_name, o.score_type, "
		+ "o.tache_subject, o.remark, o.audit_status, o.entry_user_id, o.entry_type, o.entry_time, o.entry_menu_name, "
		+ "o.is_modify, o.modify_reason from SCORE_ORIGINAL_SCORE o join STU_STUDENT s on s.user_id = o.student_id left "
		+ "join SCORE_REGIMEN r on r.score_regimen_id = o.score_regimen_id left join SCORE_VALIDITY_SCORE v on v.student_id "
		+ "= o.student_id and v.course_id = o.course_id and v.study_academic_year = o.study_academic_year and "
		+ "v.study_semester_code = o.study_semester_code left join SCORE_REGIMEN vr on vr.score_regimen_id = "
		+ "v.score_regimen_id left join SCORE_REGIMEN_DETAIL vrd on vrd.score_regimen_detail_id = v.final_total_score left "
		+ "join SCORE_LOG l on l.score_log_id = (select max(l2.score_log_id) from SCORE_LOG l2 where l2.original_score_id = "
		+ "o.original_score_id and l2.operate_type = 2 and l2.operate_time = (select max(l3.operate_time) from SCORE_LOG l3 "
		+ "where l3.original_score_id = o.original_score_id and l3.operate_type = 2)) left join SCORE_SPECIAL_CASE osc on "
		+ "osc.special_case_id = o.special_case_id left join SCORE_SPECIAL_CASE lsc on lsc.special_case_id = "
		+ "l.special_case_id")
@Synchronize({ "SCORE_ORIGINAL_SCORE", "SCORE_VALIDITY_SCORE", "SCORE_LOG", "SCORE_REGIMEN", "SCORE_REGIMEN_DETAIL",
		"SCORE_SPECIAL_CASE", "STU_STUDENT" })
public class ScoreApprovalDetail {

	// The identifier assumes one view row per original score. The log join adds at most one row by
	// construction. The validity join matches on student, course, study year and study semester,
	// so it relies on at most one validity row per such key.
	@Id
	private String originalScoreId;

	private String courseScoreSetId;

	// Comes from o.academic_year, the year the score was recorded, which ScoreUpdate exposes as
	// scoreAcademicYear. The validity join does not use this pair.
	private Integer academicYear;

	private String semesterCode;

	// The study year and semester, not academicYear and semesterCode, are what the validity-score
	// join keys on.
	private Integer studyAcademicYear;

	private String studySemesterCode;

	private String courseId;

	// Inner-joined to STU_STUDENT on user_id, so an original score with no student row never
	// appears in this view.
	private String studentId;

	private String studentNo;

	private String studentName;

	private String sexCode;

	private String scoreRegimenId;

	// Left-joined on o.score_regimen_id, so it is null when the score has no regimen or the id
	// matches no regimen row.
	private String scoreRegimenName;

	// Taken from the regimen of the matching validity score, not from the log. It is null when no
	// validity row exists for the student, course and study term.
	private String scoreRegimenNameOld;

	private Double usualScore;

	private Double midtermScore;

	private Double endtermScore;

	private Double skillScore;

	private String specialCaseId;

	// The raw o.total_score text, not resolved to a grade name here. ScoreUpdate resolves the same
	// column through SCORE_REGIMEN_DETAIL into totalScoreall.
	private String totalScore;

	private Double percentageScore;

	// Like the other *Old component fields, the query casts this to varchar, so it arrives as text
	// rather than a number. It is null when the score has no log with operate_type 2.
	private String usualScoreOld;

	private String midtermScoreOld;

	private String endtermScoreOld;

	private String skillScoreOld;

	// Resolved by coalesce in a fixed order. If the validity score's final_total_score is a
	// regimen detail id, the detail's name is used. Otherwise the raw final_total_score is used,
	// such as "85". With no validity row, the chosen log's total_score is used. It is null only
	// when all three are null.
	private String totalScoreOld;

	// The name of the special case currently on the original score, joined on o.special_case_id.
	private String orSpecialName;

	// Joined on the chosen log's special_case_id, not the validity score's. It is null whenever
	// there is no log with operate_type 2, even if a validity row exists.
	private String vaSpecialName;

	private Integer scoreType;

	private String tacheSubject;

	private String remark;

	private Integer auditStatus;

	private String entryUserId;

	private Integer entryType;

	// Mapped as TIMESTAMP, so the time of day is kept as a Date, whereas ScoreUpdate formats its
	// entry time as text.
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
