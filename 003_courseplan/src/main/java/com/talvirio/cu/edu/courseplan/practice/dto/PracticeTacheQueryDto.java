/*
 * Holds five optional filters for a query by academic year, semester, department, grade and major;
 * all are objects, so each reads as null until set.
 */
package com.talvirio.cu.edu.courseplan.practice.dto;

/**
 * 年级专业某学期的实践环节查询
 */
public class PracticeTacheQueryDto {

	/**
	 * Kept as Integer rather than int, so a missing year stays null instead of becoming 0.
	 */
	private Integer academicYear;

	private String semesterCode;

	private String departmentId;

	private Integer grade;

	private String majorId;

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

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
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
}
