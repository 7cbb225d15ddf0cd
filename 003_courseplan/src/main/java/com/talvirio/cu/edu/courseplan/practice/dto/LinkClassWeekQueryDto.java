/*
 * Holds the filters for looking up class practice-week records by year, term, course and class, as
 * mutable fields that all start null.
 */
package com.talvirio.cu.edu.courseplan.practice.dto;

import java.util.List;

public class LinkClassWeekQueryDto {

	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	/**
	 * classId and classIdList are independent, so setting one leaves the other as it was and both
	 * can be non-null together. The list setter keeps the caller's reference rather than a copy.
	 */
	private String classId;

	private List<String> classIdList;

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

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public List<String> getClassIdList() {
		return classIdList;
	}

	public void setClassIdList(List<String> classIdList) {
		this.classIdList = classIdList;
	}
}
