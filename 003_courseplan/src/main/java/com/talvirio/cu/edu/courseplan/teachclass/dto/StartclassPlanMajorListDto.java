/*
 * Holds one row that ties a record id to a year, semester and course, and to a department, major
 * and grade, with names alongside the department and major ids. All values are stored as given,
 * with plain getters and setters.
 */
package com.talvirio.cu.edu.courseplan.teachclass.dto;

/**
 * 开课计划的院系、专业、年级
 */
public class StartclassPlanMajorListDto {

	/**
	 * A String key, unlike the int id in the practice student row, so it is null until set.
	 */
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	private String departmentId;

	private String departmentName;

	private String majorId;

	private String majorName;

	/**
	 * Boxed Integer, so it is null when no grade has been set.
	 */
	private Integer grade;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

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

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getMajorName() {
		return majorName;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}
}
