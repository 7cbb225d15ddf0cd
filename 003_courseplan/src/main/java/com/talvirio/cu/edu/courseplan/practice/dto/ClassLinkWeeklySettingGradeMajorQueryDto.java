/*
 * Holds the filters and paging values for the grade-and-major practice-week query. Every field
 * starts null, and the class applies no defaults or checks.
 */
package com.talvirio.cu.edu.courseplan.practice.dto;

import java.util.List;

/**
 * 按年级专业的实践周设置查询: setState 1 未完成, 2 已完成
 */
public class ClassLinkWeeklySettingGradeMajorQueryDto {

	private Integer academicYear;

	private String semesterCode;

	private Integer grade;

	private String departmentId;

	private String majorId;

	/**
	 * Stored exactly as given, with no trimming or case change, so " CS101 " keeps its spaces.
	 */
	private String courseNoOrName;

	private Integer setState;

	/**
	 * The setter keeps the caller's list reference rather than a copy. Later changes to that list
	 * show through getDepartmentIdList. This list and departmentId are separate fields and can
	 * both be set.
	 */
	private List<String> departmentIdList;

	/**
	 * Neither paging value has a default here, so both read null until set. Whether pages count
	 * from 0 or 1 is decided by the code that reads them.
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

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getCourseNoOrName() {
		return courseNoOrName;
	}

	public void setCourseNoOrName(String courseNoOrName) {
		this.courseNoOrName = courseNoOrName;
	}

	public Integer getSetState() {
		return setState;
	}

	public void setSetState(Integer setState) {
		this.setState = setState;
	}

	public List<String> getDepartmentIdList() {
		return departmentIdList;
	}

	public void setDepartmentIdList(List<String> departmentIdList) {
		this.departmentIdList = departmentIdList;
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
