/*
 * Gathers the filters and paging values for the practice group list. These are year, term, grade,
 * department or department list, major, course, a course number-or-name text, a group number, and
 * page index and size. Each field is a wrapper or reference that reads null until set, and no
 * method checks or combines them.
 */
package com.talvirio.cu.edu.courseplan.practice.dto;

import java.util.List;

/**
 * 实践小组查询
 */
public class PracticalArrangeTacheQueryDto {

	private Integer academicYear;

	private String semesterCode;

	private Integer grade;

	private String departmentId;

	/**
	 * Stored by reference. departmentId and departmentIdList are independent, so both can be set
	 * together.
	 */
	private List<String> departmentIdList;

	private String majorId;

	private String courseId;

	/**
	 * Stored exactly as given, with no trimming or case change.
	 */
	private String courseNoOrName;

	/**
	 * Integer, so an unset group number is null rather than 0. This keeps a search for group 0
	 * distinct from having no group filter.
	 */
	private Integer groupNo;

	/**
	 * No defaults or bounds apply. A null or negative pageIndex and a pageSize of 0 all pass
	 * through unchanged.
	 */
	private Integer pageIndex;

	private Integer pageSize;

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

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getCourseNoOrName() {
		return courseNoOrName;
	}

	public void setCourseNoOrName(String courseNoOrName) {
		this.courseNoOrName = courseNoOrName;
	}

	public Integer getGroupNo() {
		return groupNo;
	}

	public void setGroupNo(Integer groupNo) {
		this.groupNo = groupNo;
	}

	public Integer getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(Integer pageIndex) {
		this.pageIndex = pageIndex;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
}
