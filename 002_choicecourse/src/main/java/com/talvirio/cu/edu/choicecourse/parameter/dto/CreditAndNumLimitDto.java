/*
 * Holds one credit and course-count cap row, scoped by academic year, semester, grade/major and
 * course type and attribute codes. The grade/major appears both as gradeMajorId and as separate
 * grade and majorId values, and nothing here keeps them consistent.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dto;

/**
 * 学分、门数上限
 */
public class CreditAndNumLimitDto {

	private String creditNumLimitId;

	private Integer academicYear;

	private String semesterCode;

	/**
	 * Sits alongside grade and majorId in the same shape as GradeMajorDto. Whoever fills the row
	 * must set all three so they describe the same grade/major.
	 */
	private String gradeMajorId;

	private Integer grade;

	private String majorId;

	private String courseTypeCode;

	private String courseAttributeCode;

	/**
	 * A Double, so a fractional cap such as 2.5 credits can be held. Null means no value was
	 * given, which is not the same as zero.
	 */
	private Double creditLimit;

	/**
	 * Counts whole courses, hence an Integer rather than a Double.
	 */
	private Integer courseNumLimit;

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
}
