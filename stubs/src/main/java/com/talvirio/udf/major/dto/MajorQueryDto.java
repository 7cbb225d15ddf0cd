/*
 * Stand-in for the platform's major query: departmentId ("-1" or blank: all), majorIds (to the DAO: the only
 * majors to list; to the service: majors to leave out), and the grade and enrolment season the callers carry along.
 */
package com.talvirio.udf.major.dto;

import java.util.List;

public class MajorQueryDto {

	private Integer grade;

	private String departmentId;

	private String enrollSeasonCode;

	private List<String> majorIds;

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getEnrollSeasonCode() {
		return enrollSeasonCode;
	}

	public void setEnrollSeasonCode(String enrollSeasonCode) {
		this.enrollSeasonCode = enrollSeasonCode;
	}

	public List<String> getMajorIds() {
		return majorIds;
	}

	public void setMajorIds(List<String> majorIds) {
		this.majorIds = majorIds;
	}
}
