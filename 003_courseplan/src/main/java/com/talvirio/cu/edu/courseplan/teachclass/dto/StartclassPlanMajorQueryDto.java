/*
 * Carries filters for a plan lookup by year, semester, grade, department, course and a list of
 * ids, plus three boolean switches for department, grade and major. The switches are primitive
 * booleans, so each is false until its setter is called.
 */
package com.talvirio.cu.edu.courseplan.teachclass.dto;

import java.util.List;

public class StartclassPlanMajorQueryDto {

	private Integer academicYear;

	private String semesterCode;

	private Integer grade;

	private String departmentId;

	private String courseId;

	/**
	 * The setter keeps the list reference it is given, without copying it or turning null into an
	 * empty list.
	 */
	private List<String> idList;

	/**
	 * Its getter uses the is-prefix form used for primitive booleans, and the field can never hold
	 * null.
	 */
	private boolean queryDepartment;

	private boolean queryGrade;

	private boolean queryMajor;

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

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public List<String> getIdList() {
		return idList;
	}

	public void setIdList(List<String> idList) {
		this.idList = idList;
	}

	public boolean isQueryDepartment() {
		return queryDepartment;
	}

	public void setQueryDepartment(boolean queryDepartment) {
		this.queryDepartment = queryDepartment;
	}

	public boolean isQueryGrade() {
		return queryGrade;
	}

	public void setQueryGrade(boolean queryGrade) {
		this.queryGrade = queryGrade;
	}

	public boolean isQueryMajor() {
		return queryMajor;
	}

	public void setQueryMajor(boolean queryMajor) {
		this.queryMajor = queryMajor;
	}
}
