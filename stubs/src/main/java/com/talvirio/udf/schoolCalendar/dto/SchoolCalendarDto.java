/*
 * Stand-in for the platform's school calendar DTO.
 */
package com.talvirio.udf.schoolCalendar.dto;

public class SchoolCalendarDto {

	private String semesterCodeName;

	/** 每周起始日: 0 星期日, 1 星期一 */
	private int weekStartDay;

	public String getSemesterCodeName() {
		return semesterCodeName;
	}

	public void setSemesterCodeName(String semesterCodeName) {
		this.semesterCodeName = semesterCodeName;
	}

	public int getWeekStartDay() {
		return weekStartDay;
	}

	public void setWeekStartDay(int weekStartDay) {
		this.weekStartDay = weekStartDay;
	}
}
