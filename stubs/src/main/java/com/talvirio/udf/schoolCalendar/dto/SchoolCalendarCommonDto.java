/*
 * Stand-in for the platform's semester drop-down item: value 2026_1 (academic year, semester), name, current flag.
 */
package com.talvirio.udf.schoolCalendar.dto;

public class SchoolCalendarCommonDto {

	private String name;

	private String value;

	private Integer isCurrentSemester;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Integer getIsCurrentSemester() {
		return isCurrentSemester;
	}

	public void setIsCurrentSemester(Integer isCurrentSemester) {
		this.isCurrentSemester = isCurrentSemester;
	}
}
