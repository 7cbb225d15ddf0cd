/*
 * Carries list filters for a lookup by a combined semester string, department, course name, course
 * type and attribute codes, and status, plus paging values. Every field is an object, so unset
 * filters and paging values read as null, and this class supplies no default page.
 */
package com.talvirio.cu.edu.courseplan.teachclass.dto;

/**
 * 理论课程预置查询: semester 为 学年_学期; status 0 未布完, 1 已布完
 */
public class StartclassPlanSettingsQueryDto {

	/**
	 * A single string holding both year and term, unlike the other query beans, which split them
	 * into academicYear and semesterCode.
	 */
	private String semester;

	private String departmentId;

	private String courseName;

	private String courseTypeCode;

	private String courseAttributeCode;

	/**
	 * Integer, so null is a third state beside the two values listed above.
	 */
	private Integer status;

	private Integer pageIndex;

	/**
	 * Nothing here bounds pageSize or pageIndex; zero or negative values are stored as given.
	 */
	private Integer pageSize;

	public String getSemester() {
		return semester;
	}

	public void setSemester(String semester) {
		this.semester = semester;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public String getCourseTypeCode() {
		return courseTypeCode;
	}

	public void setCourseTypeCode(String courseTypeCode) {
		this.courseTypeCode = courseTypeCode;
	}

	public String getCourseAttributeCode() {
		return courseAttributeCode;
	}

	public void setCourseAttributeCode(String courseAttributeCode) {
		this.courseAttributeCode = courseAttributeCode;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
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
