/*
 * Filter bean naming year, semester, grade, major and user for a credit and course-count limit
 * lookup; setters assign with no validation.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dto;

/**
 * 学生学分、门数上限的查询条件
 */
public class StudentChoiceCreditNumLimitQueryDto {

	private Integer academicYear;

	private String semesterCode;

	/**
	 * Grade is an Integer while majorId and userId are strings; all five stay null until set, so
	 * callers must check before unboxing.
	 */
	private Integer grade;

	private String majorId;

	private String userId;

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

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
