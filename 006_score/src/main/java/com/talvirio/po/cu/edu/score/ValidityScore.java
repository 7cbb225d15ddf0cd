/*
 * Maps SCORE_VALIDITY_SCORE, the writable table that the read-only TeachingScore view reads. Each
 * row records a student's audited score for one course or tache and points back to the original
 * score it came from. It keeps two year/semester pairs, the term in which the score was obtained
 * and the term of study, and TeachingScore matches only on the study pair. finalTotalScore holds
 * either a percentage value or a grade-detail id, and TeachingScore resolves it to a name through
 * SCORE_REGIMEN_DETAIL.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 有效成绩: 审核后一名学生一门课程(环节)在修读学期的成绩
 */
@Entity
@Table(name = "SCORE_VALIDITY_SCORE")
public class ValidityScore {

	@Id
	private String validityScoreId;

	/**
	 * TeachingScore follows this link to show the original score's remark and special case name.
	 */
	private String originalScoreId; // 得出它的原始成绩

	private String studentId;

	private String courseId;

	/**
	 * TeachingScore matches a task on studyAcademicYear and studySemesterCode, not on this pair,
	 * so a score obtained in a later term still lists under the term in which the course was
	 * studied.
	 */
	private Integer academicYear; // 取得成绩学年

	private String semesterCode;

	private Integer studyAcademicYear; // 修读学年

	private String studySemesterCode;

	private String scoreRegimenId;

	/**
	 * TeachingScore shows finalPercentageScore, finalScorePoint and scorePoint, but not this
	 * value.
	 */
	private Double percentageScore;

	private Double finalPercentageScore; // 最终百分制成绩

	private String finalTotalScore; // 最终总评: 百分制分数或成绩制明细ID

	private Double scorePoint; // 绩点

	private Double finalScorePoint; // 学分绩点

	/**
	 * TeachingScore grants the course credit only when this equals 1; any other value, including
	 * null, yields a credit of 0.
	 */
	private Integer isMeetTheMark; // 是否合格

	private String markupOriginalScoreId; // 待审核的补考原始成绩

	private Double agoFinalPercentageScore; // 补考前的最终百分制成绩

	public String getValidityScoreId() {
		return validityScoreId;
	}

	public void setValidityScoreId(String validityScoreId) {
		this.validityScoreId = validityScoreId;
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

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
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

	public String getScoreRegimenId() {
		return scoreRegimenId;
	}

	public void setScoreRegimenId(String scoreRegimenId) {
		this.scoreRegimenId = scoreRegimenId;
	}

	public Double getPercentageScore() {
		return percentageScore;
	}

	public void setPercentageScore(Double percentageScore) {
		this.percentageScore = percentageScore;
	}

	public Double getFinalPercentageScore() {
		return finalPercentageScore;
	}

	public void setFinalPercentageScore(Double finalPercentageScore) {
		this.finalPercentageScore = finalPercentageScore;
	}

	public String getFinalTotalScore() {
		return finalTotalScore;
	}

	public void setFinalTotalScore(String finalTotalScore) {
		this.finalTotalScore = finalTotalScore;
	}

	public Double getScorePoint() {
		return scorePoint;
	}

	public void setScorePoint(Double scorePoint) {
		this.scorePoint = scorePoint;
	}

	public Double getFinalScorePoint() {
		return finalScorePoint;
	}

	public void setFinalScorePoint(Double finalScorePoint) {
		this.finalScorePoint = finalScorePoint;
	}

	public Integer getIsMeetTheMark() {
		return isMeetTheMark;
	}

	public void setIsMeetTheMark(Integer isMeetTheMark) {
		this.isMeetTheMark = isMeetTheMark;
	}

	public String getMarkupOriginalScoreId() {
		return markupOriginalScoreId;
	}

	public void setMarkupOriginalScoreId(String markupOriginalScoreId) {
		this.markupOriginalScoreId = markupOriginalScoreId;
	}

	public Double getAgoFinalPercentageScore() {
		return agoFinalPercentageScore;
	}

	public void setAgoFinalPercentageScore(Double agoFinalPercentageScore) {
		this.agoFinalPercentageScore = agoFinalPercentageScore;
	}
}
