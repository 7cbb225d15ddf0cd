/*
 * Mutable holder of four course-center filters, each set and read through a plain getter and
 * setter pair with no checks.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dto;

/**
 * 选课中心的课程查询条件
 */
public class StudentChoiceCourseQueryDto {

	/**
	 * Boxed Integer, so an unset year stays null rather than 0; unboxing it without a check throws
	 * a NullPointerException.
	 */
	private Integer academicYear;

	private String semesterCode;

	private String roundId;

	private String classId;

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

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}
}
