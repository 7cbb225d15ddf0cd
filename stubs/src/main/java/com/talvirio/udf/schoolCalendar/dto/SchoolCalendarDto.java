/*
 * Stand-in for the platform's school calendar DTO.
 */
package com.talvirio.udf.schoolCalendar.dto;

public class SchoolCalendarDto {

	private String semesterCodeName;

	public String getSemesterCodeName() {
		return semesterCodeName;
	}

	public void setSemesterCodeName(String semesterCodeName) {
		this.semesterCodeName = semesterCodeName;
	}
}
