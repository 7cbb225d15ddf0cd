/*
 * Holds the filter criteria for a score-entry-time query: term, make-up exam flag, course or tache
 * name and kind, department, course and a setup-status flag. Every field is a nullable wrapper or
 * reference that starts as null, and each accessor pair reads or assigns its field directly with
 * no checks, so an unset criterion stays null.
 */
package com.talvirio.cu.edu.score.paramSet.dto;

import java.util.List;

public class ScoreEntryTimeQueryDto {

	private Integer academicYear;

	private String semesterCode;

	private Integer isMarkUpExam;

	private String courseOrTacheName;

	private Integer courseOrTache;

	private String departmentId;

	/**
	 * The setter stores the caller's list reference as is, so later changes to that list show
	 * through this object; nothing here links it to the single departmentId.
	 */
	private List<String> departmentIdList;

	private Integer setupStatus; // 1 已设置

	private String courseId;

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

	public Integer getIsMarkUpExam() {
		return isMarkUpExam;
	}

	public void setIsMarkUpExam(Integer isMarkUpExam) {
		this.isMarkUpExam = isMarkUpExam;
	}

	public String getCourseOrTacheName() {
		return courseOrTacheName;
	}

	public void setCourseOrTacheName(String courseOrTacheName) {
		this.courseOrTacheName = courseOrTacheName;
	}

	public Integer getCourseOrTache() {
		return courseOrTache;
	}

	public void setCourseOrTache(Integer courseOrTache) {
		this.courseOrTache = courseOrTache;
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

	public Integer getSetupStatus() {
		return setupStatus;
	}

	public void setSetupStatus(Integer setupStatus) {
		this.setupStatus = setupStatus;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}
}
