/*
 * Writable JPA entity that records which score regimen an administrative class uses for one course
 * in a given academic year and semester, together with an allowModify flag.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 环节成绩构成: 行政班一个环节的成绩制
 */
@Entity
@Table(name = "SCORE_TACHE_SCORE_CONSTITUTE")
public class TacheScoreConstitute {

	@Id
	private String tacheScoreConstituteId;

	private String courseId;

	private String classId; // 行政班

	private Integer academicYear;

	private String semesterCode;

	private String scoreRegimenId;

	/**
	 * Reads the same foreign key as scoreRegimenId but is marked not insertable and not updatable,
	 * so the stored regimen is always written from scoreRegimenId. Setting only this object
	 * changes nothing in the database. Because it is lazy, the regimen is loaded on first access,
	 * which needs an open session.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "scoreRegimenId", insertable = false, updatable = false)
	private ScoreRegimen scoreRegimen;

	/**
	 * Stored as an Integer rather than a boolean, and this class does not limit its values.
	 */
	private Integer allowModify;

	public String getTacheScoreConstituteId() {
		return tacheScoreConstituteId;
	}

	public void setTacheScoreConstituteId(String tacheScoreConstituteId) {
		this.tacheScoreConstituteId = tacheScoreConstituteId;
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

	public Integer getAllowModify() {
		return allowModify;
	}

	public void setAllowModify(Integer allowModify) {
		this.allowModify = allowModify;
	}
}
