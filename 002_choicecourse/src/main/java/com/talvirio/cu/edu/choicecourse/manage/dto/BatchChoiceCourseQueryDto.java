/*
 * Holds the filters for the batch selection list: academic year and semester, either one opening
 * department or a list of them, a course name, and two further options. Both department forms can
 * be set at once, and the class does not reconcile them.
 */
package com.talvirio.cu.edu.choicecourse.manage.dto;

import java.util.List;

public class BatchChoiceCourseQueryDto {
	
	private Integer academicYear ;
	
	private String semesterCode ;
	
	private String openDepartmentId ;
	
	private List<String> openDepartmentIdList;

	private String courseName;
	
	/**
	 * A Boolean wrapper, so it has three states: true, false, and null when never set.
	 */
	private Boolean notContainRound;
	
	/**
	 * A nullable Integer, and no range is checked.
	 */
	private Integer teaNum;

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

	public String getOpenDepartmentId() {
		return openDepartmentId;
	}

	public void setOpenDepartmentId(String openDepartmentId) {
		this.openDepartmentId = openDepartmentId;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public List<String> getOpenDepartmentIdList() {
		return openDepartmentIdList;
	}

	public void setOpenDepartmentIdList(List<String> openDepartmentIdList) {
		this.openDepartmentIdList = openDepartmentIdList;
	}

	public Boolean getNotContainRound() {
		return notContainRound;
	}

	public void setNotContainRound(Boolean notContainRound) {
		this.notContainRound = notContainRound;
	}

	public Integer getTeaNum() {
		return teaNum;
	}

	public void setTeaNum(Integer teaNum) {
		this.teaNum = teaNum;
	}
	
}
