/*
 * Holds the filters for listing theoretical tasks: term, course, one or several start-class plan
 * ids, and task-id lists to include or exclude. It is a plain bean without logic, and every getter
 * and setter only moves its field.
 */
package com.talvirio.cu.edu.courseplan.teachclass.dto;

import java.util.List;

public class TheoreticalTaskListQueryDto {

	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	/**
	 * A single plan id and a list of plan ids are both held; this class neither merges them nor
	 * checks that they agree.
	 */
	private String startclassPlanId;

	private List<String> startclassPlanIdList;

	/**
	 * The include list and the not-in list are independent fields; an id placed in both is not
	 * detected here, and either list may be null or empty.
	 */
	private List<String> theoreticalTaskIdList;

	private List<String> notInTheoreticalTaskIdList;

	/**
	 * A nullable Integer, so leaving it unset stays distinct from any number that is set.
	 */
	private Integer isDeleted;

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

	public String getStartclassPlanId() {
		return startclassPlanId;
	}

	public void setStartclassPlanId(String startclassPlanId) {
		this.startclassPlanId = startclassPlanId;
	}

	public List<String> getStartclassPlanIdList() {
		return startclassPlanIdList;
	}

	public void setStartclassPlanIdList(List<String> startclassPlanIdList) {
		this.startclassPlanIdList = startclassPlanIdList;
	}

	public List<String> getTheoreticalTaskIdList() {
		return theoreticalTaskIdList;
	}

	public void setTheoreticalTaskIdList(List<String> theoreticalTaskIdList) {
		this.theoreticalTaskIdList = theoreticalTaskIdList;
	}

	public List<String> getNotInTheoreticalTaskIdList() {
		return notInTheoreticalTaskIdList;
	}

	public void setNotInTheoreticalTaskIdList(List<String> notInTheoreticalTaskIdList) {
		this.notInTheoreticalTaskIdList = notInTheoreticalTaskIdList;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}
}
