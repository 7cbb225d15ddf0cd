/*
 * Holds the filter criteria for listing enrolled students: term, student grade, department, major
 * and class, course, course-or-tache kind and score type, plus a data-authority switch. Every
 * criterion is nullable and assigned directly, and the class fills in no defaults.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import java.util.List;

public class StartClassStudentQueryDto {

	/**
	 * A Boolean wrapper, so it can be null, true or false; unboxing null throws
	 * NullPointerException.
	 */
	private Boolean isAuthority; // 是否按数据权限(学生院系)过滤

	private Integer academicYear;

	private String semesterCode;

	/**
	 * A String here, while MarkupScoreEntryQueryDto holds grade as an Integer, so copying between
	 * them needs a conversion.
	 */
	private String grade; // 年级, "-1" 为全部

	private String departmentId;

	/**
	 * The setter keeps the caller's list reference, so later changes to that list show through; it
	 * sits beside the single departmentId.
	 */
	private List<String> departmentIdList;

	private String majorId;

	private String classId;

	private String courseId;

	private String courseNoOrName;

	/**
	 * A nullable Integer like courseOrTache in ScoreEntryTimeQueryDto; no allowed values are
	 * defined here.
	 */
	private Integer courseOrTache;

	private Integer scoreType;

	public Boolean getIsAuthority() {
		return isAuthority;
	}

	public void setIsAuthority(Boolean isAuthority) {
		this.isAuthority = isAuthority;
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

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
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

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getCourseNoOrName() {
		return courseNoOrName;
	}

	public void setCourseNoOrName(String courseNoOrName) {
		this.courseNoOrName = courseNoOrName;
	}

	public Integer getCourseOrTache() {
		return courseOrTache;
	}

	public void setCourseOrTache(Integer courseOrTache) {
		this.courseOrTache = courseOrTache;
	}

	public Integer getScoreType() {
		return scoreType;
	}

	public void setScoreType(Integer scoreType) {
		this.scoreType = scoreType;
	}
}
