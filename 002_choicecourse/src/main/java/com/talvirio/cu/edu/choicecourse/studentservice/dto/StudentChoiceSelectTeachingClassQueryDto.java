/*
 * Filter bean for listing a course's teaching classes: year, semester, course, the student's class
 * and campus, a cross-campus flag and an optional task id. Setters store values as given without
 * checks.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dto;

/**
 * 学生可选教学班的查询条件; isTransCampus 为 0 时只列学生校区的教学班
 */
public class StudentChoiceSelectTeachingClassQueryDto {

	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	private String classId;

	private String campusId;

	/**
	 * Integer flag that is null when unset; a caller testing it for 0 must use equals or
	 * null-check before unboxing.
	 */
	private Integer isTransCampus;

	/**
	 * theoreticalTaskId is a String that stays null when not set.
	 */
	private String theoreticalTaskId;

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

	public String getCampusId() {
		return campusId;
	}

	public void setCampusId(String campusId) {
		this.campusId = campusId;
	}

	public Integer getIsTransCampus() {
		return isTransCampus;
	}

	public void setIsTransCampus(Integer isTransCampus) {
		this.isTransCampus = isTransCampus;
	}

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public void setTheoreticalTaskId(String theoreticalTaskId) {
		this.theoreticalTaskId = theoreticalTaskId;
	}
}
