/*
 * Carries one class's practice weeks for a course and term, keyed by a String id, with getters and
 * setters that store and return values unchanged.
 */
package com.talvirio.cu.edu.courseplan.practice.dto;

/**
 * 行政班的实践周: id 为空时新增
 */
public class LinkClassWeekDto {

	/**
	 * Because this is a String, the empty-id case can arrive as null or as "". This class does not
	 * turn one into the other, so code testing for it must handle both.
	 */
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	private String classId;

	private String practiceWeeks;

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

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getPracticeWeeks() {
		return practiceWeeks;
	}

	public void setPracticeWeeks(String practiceWeeks) {
		this.practiceWeeks = practiceWeeks;
	}
}
