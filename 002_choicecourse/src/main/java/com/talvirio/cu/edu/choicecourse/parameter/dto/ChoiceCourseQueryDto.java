/*
 * Carries the filter values for a course lookup as fifteen private fields with plain getters and
 * setters and no checks. Course, department and open department each come both as a single id and
 * as a list. Each pair is stored independently, so both halves can be set at once and nothing here
 * reconciles them. The code that reads this object decides how null, empty or sentinel values
 * narrow the lookup.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dto;

import java.util.List;

/**
 * 选课课程查询条件(grade、isCoreCurriculum 为 -1 时不限)
 */
public class ChoiceCourseQueryDto {

	private Integer academicYear;

	private String semesterCode;

	private String roundId;

	private String courseId;

	private String departmentId;

	private String openDepartmentId;

	private String majorId;

	private String trainingLevelCode;

	private String checkWayCode;

	/**
	 * Stored as given, with no trimming, so a value such as " Physics" keeps its leading space.
	 */
	private String courseName;

	/**
	 * Boxed Integer, so null can be stored as well as any number. Null and -1 are distinct values
	 * here, and the class does not turn one into the other.
	 */
	private Integer grade;

	/**
	 * Integer rather than boolean, so any number or null can be stored; nothing here limits it to
	 * a set of values.
	 */
	private Integer isCoreCurriculum;

	/**
	 * This and the two list setters below keep the caller's reference without copying it, so
	 * changes made to a passed list after setting show through the getter. An empty list and null
	 * are distinct.
	 */
	private List<String> courseIdList;

	private List<String> departmentIdList;

	private List<String> openDepartmentIdList;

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

	public String getRoundId() {
		return roundId;
	}

	public void setRoundId(String roundId) {
		this.roundId = roundId;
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

	public String getOpenDepartmentId() {
		return openDepartmentId;
	}

	public void setOpenDepartmentId(String openDepartmentId) {
		this.openDepartmentId = openDepartmentId;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getTrainingLevelCode() {
		return trainingLevelCode;
	}

	public void setTrainingLevelCode(String trainingLevelCode) {
		this.trainingLevelCode = trainingLevelCode;
	}

	public String getCheckWayCode() {
		return checkWayCode;
	}

	public void setCheckWayCode(String checkWayCode) {
		this.checkWayCode = checkWayCode;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public Integer getIsCoreCurriculum() {
		return isCoreCurriculum;
	}

	public void setIsCoreCurriculum(Integer isCoreCurriculum) {
		this.isCoreCurriculum = isCoreCurriculum;
	}

	public List<String> getCourseIdList() {
		return courseIdList;
	}

	public void setCourseIdList(List<String> courseIdList) {
		this.courseIdList = courseIdList;
	}

	public List<String> getDepartmentIdList() {
		return departmentIdList;
	}

	public void setDepartmentIdList(List<String> departmentIdList) {
		this.departmentIdList = departmentIdList;
	}

	public List<String> getOpenDepartmentIdList() {
		return openDepartmentIdList;
	}

	public void setOpenDepartmentIdList(List<String> openDepartmentIdList) {
		this.openDepartmentIdList = openDepartmentIdList;
	}
}
