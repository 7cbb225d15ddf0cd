/*
 * Stand-in for the platform's school calendar query (academic year, semester).
 */
package com.talvirio.udf.schoolCalendar.dto;

public class SchoolCalendarQueryDto {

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
