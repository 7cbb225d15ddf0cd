/*
 * Writable JPA entity mapped to SCORE_COURSE_SCORE_SET: for a teaching class it holds the course,
 * term, score type, score regimen, the component ratios and the user who enters scores. The
 * read-only views in this package join it on class_id, course, academic year and semester with
 * score_type 1. CourseScoreSetResult, CourseScoreRegister and CourseScoreForTeach all read it that
 * way.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 课程成绩所设: 教学班的成绩构成与录入人(补考时为课程的录入人)
 */
@Entity
@Table(name = "SCORE_COURSE_SCORE_SET")
public class CourseScoreSet {

	/**
	 * Primary key; CourseScoreForTeach uses it as its own id.
	 */
	@Id
	private String courseScoreSetId;

	private String courseId;

	/**
	 * The views match this against CP_THEORETICAL_TASK.id, so for theoretical classes it holds the
	 * task id.
	 */
	private String classId; // 教学班

	private Integer academicYear;

	private String semesterCode;

	/**
	 * The views in this package select only rows with value 1.
	 */
	private Integer scoreType; // 初考或补考

	/**
	 * The column is written through this field; the scoreRegimen association below is read-only.
	 */
	private String scoreRegimenId;

	/**
	 * insertable and updatable are false, so assigning scoreRegimen never changes the column; set
	 * scoreRegimenId instead. Being LAZY, the association is loaded only when first accessed.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "scoreRegimenId", insertable = false, updatable = false)
	private ScoreRegimen scoreRegimen;

	/**
	 * Nullable Float ratios for the usual, midterm, end-term and skill parts; CourseScoreRegister
	 * reads them back as text.
	 */
	private Float usualRatio;

	private Float midtermRatio;

	private Float endtermRatio;

	private Float skillRatio;

	private Integer onlyEntryTotalScore; // 只录入总评成绩

	/**
	 * Integer flag with the same column name as allow_modify, which CourseScoreSetResult selects.
	 */
	private Integer allowModify; // 是否允许修改

	/**
	 * Matched against UDF_TEACHER.user_id in CourseScoreSetResult and grouped on in
	 * CourseScoreForTeach.
	 */
	private String entryUserId; // 录入人

	public String getCourseScoreSetId() {
		return courseScoreSetId;
	}

	public void setCourseScoreSetId(String courseScoreSetId) {
		this.courseScoreSetId = courseScoreSetId;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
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

	public Integer getScoreType() {
		return scoreType;
	}

	public void setScoreType(Integer scoreType) {
		this.scoreType = scoreType;
	}

	public String getScoreRegimenId() {
		return scoreRegimenId;
	}

	public void setScoreRegimenId(String scoreRegimenId) {
		this.scoreRegimenId = scoreRegimenId;
	}

	public ScoreRegimen getScoreRegimen() {
		return scoreRegimen;
	}

	public void setScoreRegimen(ScoreRegimen scoreRegimen) {
		this.scoreRegimen = scoreRegimen;
	}

	public Float getUsualRatio() {
		return usualRatio;
	}

	public void setUsualRatio(Float usualRatio) {
		this.usualRatio = usualRatio;
	}

	public Float getMidtermRatio() {
		return midtermRatio;
	}

	public void setMidtermRatio(Float midtermRatio) {
		this.midtermRatio = midtermRatio;
	}

	public Float getEndtermRatio() {
		return endtermRatio;
	}

	public void setEndtermRatio(Float endtermRatio) {
		this.endtermRatio = endtermRatio;
	}

	public Float getSkillRatio() {
		return skillRatio;
	}

	public void setSkillRatio(Float skillRatio) {
		this.skillRatio = skillRatio;
	}

	public Integer getOnlyEntryTotalScore() {
		return onlyEntryTotalScore;
	}

	public void setOnlyEntryTotalScore(Integer onlyEntryTotalScore) {
		this.onlyEntryTotalScore = onlyEntryTotalScore;
	}

	public Integer getAllowModify() {
		return allowModify;
	}

	public void setAllowModify(Integer allowModify) {
		this.allowModify = allowModify;
	}

	public String getEntryUserId() {
		return entryUserId;
	}

	public void setEntryUserId(String entryUserId) {
		this.entryUserId = entryUserId;
	}
}
