/*
 * Writable JPA mapping of the CHOICE_MAJOR table, tying a grade-major to a choice round for one
 * academic year and semester.
 */
package com.talvirio.po.cu.edu.choicecourse;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 参与选课轮次的年级专业
 */
@Entity
@Table(name = "CHOICE_MAJOR")
public class ChoiceMajor {

	/**
	 * No generator is declared, so the caller assigns this id.
	 */
	@Id
	private String choiceMajorId;

	private String roundId;

	/**
	 * Stored next to roundId, with no check that it matches the round's own year and semester.
	 */
	private Integer academicYear;

	private String semesterCode;

	/**
	 * grade and majorId repeat the TRAIN_GRADE_MAJOR row's values, but nothing here keeps them in
	 * step with gradeMajorId, so callers must set all three together.
	 */
	private String gradeMajorId;

	private Integer grade;

	private String majorId;

	private String createUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	public String getChoiceMajorId() {
		return choiceMajorId;
	}

	public void setChoiceMajorId(String choiceMajorId) {
		this.choiceMajorId = choiceMajorId;
	}

	public String getRoundId() {
		return roundId;
	}

	public void setRoundId(String roundId) {
		this.roundId = roundId;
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

	public String getGradeMajorId() {
		return gradeMajorId;
	}

	public void setGradeMajorId(String gradeMajorId) {
		this.gradeMajorId = gradeMajorId;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
