/*
 * Stand-in for the platform's school DTO.
 */
package com.talvirio.udf.school.dto;

public class SchoolDto {

	private String schoolCode;

	private String schoolName;

	public String getSchoolCode() {
		return schoolCode;
	}

	public void setSchoolCode(String schoolCode) {
		this.schoolCode = schoolCode;
	}

	public String getSchoolName() {
		return schoolName;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}
}
