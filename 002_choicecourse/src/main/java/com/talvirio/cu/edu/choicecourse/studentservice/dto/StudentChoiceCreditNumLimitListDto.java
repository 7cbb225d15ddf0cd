/*
 * One row of per-category credit and course-count figures, pairing each limit with the amount
 * already chosen; every field is stored and returned unchanged.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dto;

/**
 * 学生各课程类别的学分、门数上限与已选; 第一项为最高上限与全部已选
 */
public class StudentChoiceCreditNumLimitListDto {

	private String courseTypeName;

	/**
	 * Credits are held as Double while numLimit is an Integer, so credit values may be fractional
	 * and counts are whole. Every boxed field here is null until set.
	 */
	private Double creditLimit;

	private Integer numLimit;

	private Double choicedCredit;

	private Integer choicedCourseCount;

	public String getCourseTypeName() {
		return courseTypeName;
	}

	public void setCourseTypeName(String courseTypeName) {
		this.courseTypeName = courseTypeName;
	}

	public Double getCreditLimit() {
		return creditLimit;
	}

	public void setCreditLimit(Double creditLimit) {
		this.creditLimit = creditLimit;
	}

	public Integer getNumLimit() {
		return numLimit;
	}

	public void setNumLimit(Integer numLimit) {
		this.numLimit = numLimit;
	}

	public Double getChoicedCredit() {
		return choicedCredit;
	}

	public void setChoicedCredit(Double choicedCredit) {
		this.choicedCredit = choicedCredit;
	}

	public Integer getChoicedCourseCount() {
		return choicedCourseCount;
	}

	public void setChoicedCourseCount(Integer choicedCourseCount) {
		this.choicedCourseCount = choicedCourseCount;
	}
}
