/*
 * Gathers the filters and paging values for the practice task statistics query. It carries two
 * parallel department filters: kdepartmentId with kdepartmentIdList, and departmentId with
 * departmentIdList. It also holds major, grade, class name, course text, link type, a user id
 * string and the isKKQuery flag. All fields are wrappers or references that read null until set,
 * and the class does not choose between the two department filters.
 */
package com.talvirio.cu.edu.courseplan.practice.dto;

import java.util.List;

/**
 * 实践任务统计查询: isKKQuery 为按开课单位查
 */
public class PracticalStatisticQueryDto {

	private Integer academicYear;

	private String semesterCode;

	/**
	 * Held apart from departmentId. Setting one filter does not clear the other.
	 */
	private String kdepartmentId;

	/**
	 * Both lists are kept by reference, so changes made to the caller's list after set show
	 * through the getter.
	 */
	private List<String> kdepartmentIdList;

	private String departmentId;

	private List<String> departmentIdList;

	private String majorId;

	private Integer grade;

	private String className;

	private String courseNoOrName;

	private String tacheTypeCode;

	/**
	 * A single String, not a List like the department filters. Any splitting into ids happens
	 * outside this class.
	 */
	private String useridList;

	/**
	 * A Boolean wrapper, so it can be null as well as true or false. if (getIsKKQuery()) throws
	 * NullPointerException when unset, while Boolean.TRUE.equals(getIsKKQuery()) treats null as
	 * false. The getter name gives the JavaBeans property isKKQuery.
	 */
	private Boolean isKKQuery;

	/**
	 * Neither paging value has a default here; both read null until set.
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

	public String getKdepartmentId() {
		return kdepartmentId;
	}

	public void setKdepartmentId(String kdepartmentId) {
		this.kdepartmentId = kdepartmentId;
	}

	public List<String> getKdepartmentIdList() {
		return kdepartmentIdList;
	}

	public void setKdepartmentIdList(List<String> kdepartmentIdList) {
		this.kdepartmentIdList = kdepartmentIdList;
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

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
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

	public String getUseridList() {
		return useridList;
	}

	public void setUseridList(String useridList) {
		this.useridList = useridList;
	}

	public Boolean getIsKKQuery() {
		return isKKQuery;
	}

	public void setIsKKQuery(Boolean isKKQuery) {
		this.isKKQuery = isKKQuery;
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
