/*
 * Carries the filter values for a grade-and-major limit lookup as five private fields with plain
 * getters and setters and no checks. academicYear is an Integer here, unlike the String in the
 * matching list row.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dto;

import java.util.List;

/**
 * 学分、门数上限的年级专业查询条件
 */
public class ChoiceCreditAndNumLimitQueryDto {

	private Integer academicYear;

	private String semesterCode;

	private Integer grade;

	private String departmentId;

	/**
	 * Independent of departmentId, so both fields can be set at once. The setter keeps the
	 * caller's list reference, so later changes to that list show through the getter.
	 */
	private List<String> departmentIdList;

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

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public List<String> getDepartmentIdList() {
		return departmentIdList;
	}

	public void setDepartmentIdList(List<String> departmentIdList) {
		this.departmentIdList = departmentIdList;
	}
}
