/*
 * Carries the filters for looking up per-teaching-class enrollment caps, as plain getter/setter
 * pairs with no logic of their own.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dto;

import java.util.List;

/**
 * 教学班选课人数上限查询条件(departmentId、teachingMethodsCode 为 -1 时不限)
 */
public class ChoiceNumLimitQueryDto {

	private Integer academicYear;

	private String semesterCode;

	/**
	 * Holds either a real department id or the text "-1"; nothing here tells the two apart, so the
	 * code that reads it must compare against "-1" before filtering.
	 */
	private String departmentId;

	private String courseNo;

	/**
	 * The same "-1" convention as departmentId applies, compared as a String and not as a number.
	 */
	private String teachingMethodsCode;

	/**
	 * The getter returns the stored list itself, so later changes the caller makes to that list
	 * are seen here. Null and empty lists are both accepted.
	 */
	private List<String> openDepartmentIdList;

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

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public void setCourseNo(String courseNo) {
		this.courseNo = courseNo;
	}

	public String getTeachingMethodsCode() {
		return teachingMethodsCode;
	}

	public void setTeachingMethodsCode(String teachingMethodsCode) {
		this.teachingMethodsCode = teachingMethodsCode;
	}

	public List<String> getOpenDepartmentIdList() {
		return openDepartmentIdList;
	}

	public void setOpenDepartmentIdList(List<String> openDepartmentIdList) {
		this.openDepartmentIdList = openDepartmentIdList;
	}
}
