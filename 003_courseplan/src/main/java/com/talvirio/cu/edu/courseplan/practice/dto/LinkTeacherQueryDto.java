/*
 * Collects the filters and paging values for listing practice-link teachers. Each field is a
 * wrapper or reference that reads null until set, and the class applies no defaults or checks.
 */
package com.talvirio.cu.edu.courseplan.practice.dto;

import java.util.List;

/**
 * 实践环节指导教师查询: setState 1 已设置
 */
public class LinkTeacherQueryDto {

	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	private String departmentId;

	/**
	 * Stored by reference alongside the single departmentId. Neither field overrides the other
	 * here.
	 */
	private List<String> departmentIdList;

	private String courseNoOrName;

	/**
	 * A plain code string. Unlike the row DTOs, it carries no Dictionary annotation, so no name
	 * field is paired with it.
	 */
	private String tacheTypeCode;

	/**
	 * Integer, so an unset state is null and distinct from every numeric state. Unboxing a null
	 * here into an int throws NullPointerException.
	 */
	private Integer setState;

	/**
	 * Both paging values stay null until set. This class does not bound pageSize or reject a
	 * negative pageIndex.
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

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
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

	public String getCourseNoOrName() {
		return courseNoOrName;
	}

	public void setCourseNoOrName(String courseNoOrName) {
		this.courseNoOrName = courseNoOrName;
	}

	public String getTacheTypeCode() {
		return tacheTypeCode;
	}

	public void setTacheTypeCode(String tacheTypeCode) {
		this.tacheTypeCode = tacheTypeCode;
	}

	public Integer getSetState() {
		return setState;
	}

	public void setSetState(Integer setState) {
		this.setState = setState;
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
