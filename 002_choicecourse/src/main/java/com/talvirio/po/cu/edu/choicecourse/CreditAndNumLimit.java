/*
 * Writable JPA entity for CHOICE_CREDIT_AND_NUM_LIMIT. Each row holds one credit cap and one
 * course-count cap for a grade-major, term, course type and course attribute. The id has no
 * generator, so callers must assign it before persisting. The audit fields are plain columns that
 * nothing here fills in.
 */
package com.talvirio.po.cu.edu.choicecourse;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 年级专业某学年学期某课程类别、课程属性的学分上限与门数上限;
 * 最高上限的类别、属性为 TopCreditLimit、TopNumLimit, 通识课的类别为 CoreCurriculum
 */
@Entity
@Table(name = "CHOICE_CREDIT_AND_NUM_LIMIT")
public class CreditAndNumLimit {

	/**
	 * Assigned by the caller. Persisting without an id fails, and persisting a reused id clashes
	 * on the primary key.
	 */
	@Id
	private String creditNumLimitId;

	private Integer academicYear;

	private String semesterCode;

	/**
	 * The grade-major id is stored alongside its own grade and majorId. The setters do not keep
	 * the three in step, so callers must set all of them consistently.
	 */
	private String gradeMajorId;

	private Integer grade;

	private String majorId;

	/**
	 * Together with year, semester and grade-major, these two codes pick out which cap the row is.
	 * Nothing in the entity enforces that the combination is unique.
	 */
	private String courseTypeCode;

	private String courseAttributeCode;

	/**
	 * Double, so fractional credits such as 2.5 can be capped; courseNumLimit is a whole count.
	 */
	private Double creditLimit;

	private Integer courseNumLimit;

	private String createUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	private String updateUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date updateTime;

	public String getCreditNumLimitId() {
		return creditNumLimitId;
	}

	public void setCreditNumLimitId(String creditNumLimitId) {
		this.creditNumLimitId = creditNumLimitId;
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

	public String getCourseTypeCode() {
		return courseTypeCode;
	}

	public void setCourseTypeCode(String courseTypeCode) {
		this.courseTypeCode = courseTypeCode;
	}

	public String getCourseAttributeCode() {
		return courseAttributeCode;
	}

	public void setCourseAttributeCode(String courseAttributeCode) {
		this.courseAttributeCode = courseAttributeCode;
	}

	public Double getCreditLimit() {
		return creditLimit;
	}

	public void setCreditLimit(Double creditLimit) {
		this.creditLimit = creditLimit;
	}

	public Integer getCourseNumLimit() {
		return courseNumLimit;
	}

	public void setCourseNumLimit(Integer courseNumLimit) {
		this.courseNumLimit = courseNumLimit;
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

	public String getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
