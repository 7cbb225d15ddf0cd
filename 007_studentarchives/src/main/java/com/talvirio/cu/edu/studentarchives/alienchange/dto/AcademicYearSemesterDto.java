/*
 * Holds an academic year as an Integer paired with a semester code string, with plain accessors
 * and no validation, so either value may be null.
 */
package com.talvirio.cu.edu.studentarchives.alienchange.dto;

/**
 * 学年与学期
 */
public class AcademicYearSemesterDto {

	private Integer academicYear;

	private String semesterCode;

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
}
