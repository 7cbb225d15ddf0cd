/*
 * Holds an academic year, semester code, grade and Boolean isAuthority for a lookup. Each is
 * nullable, and the bean property name from getIsAuthority is isAuthority.
 */
package com.talvirio.cu.edu.studentarchives.student.dto;

/**
 * 在校年级、院系、专业的查询条件
 */
public class QueryYearsInSchoolDto {

	private Integer academicYear;

	private String semesterCode;

	private Integer grade;

	/**
	 * Unboxing a null isAuthority in a boolean test throws NullPointerException.
	 */
	private Boolean isAuthority;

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

	public Boolean getIsAuthority() {
		return isAuthority;
	}

	public void setIsAuthority(Boolean isAuthority) {
		this.isAuthority = isAuthority;
	}
}
