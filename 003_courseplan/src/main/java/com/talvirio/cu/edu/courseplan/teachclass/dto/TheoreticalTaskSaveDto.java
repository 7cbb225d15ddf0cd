/*
 * Bundles one save request: the term and course it belongs to, the start-class plan ids involved,
 * and the list of TheoreticalTaskSaveItemDto items to store.
 */
package com.talvirio.cu.edu.courseplan.teachclass.dto;

import java.util.List;

/**
 * 保存某学期某课程(开课信息)的全部理论教学班
 */
public class TheoreticalTaskSaveDto {

	/**
	 * Unlike the query beans, the year here is a primitive int, so an unset year reads as 0 rather
	 * than null.
	 */
	private int academicYear;

	private String semesterCode;

	private String courseId;

	private List<String> startclassPlans;

	private List<TheoreticalTaskSaveItemDto> list;

	public int getAcademicYear() {
		return academicYear;
	}

	public void setAcademicYear(int academicYear) {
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

	public List<String> getStartclassPlans() {
		return startclassPlans;
	}

	public void setStartclassPlans(List<String> startclassPlans) {
		this.startclassPlans = startclassPlans;
	}

	public List<TheoreticalTaskSaveItemDto> getList() {
		return list;
	}

	public void setList(List<TheoreticalTaskSaveItemDto> list) {
		this.list = list;
	}
}
