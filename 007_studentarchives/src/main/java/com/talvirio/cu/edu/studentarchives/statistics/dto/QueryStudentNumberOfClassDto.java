/*
 * Carries the filter for a per-class student count: academic year, semester code, a display name
 * for the year and semester, grade and training level code, each a nullable wrapper or String with
 * simple accessors.
 */
package com.talvirio.cu.edu.studentarchives.statistics.dto;

/**
 * The Integer fields start as null rather than 0, so a caller can leave year or grade unset and
 * the getters then return null, not a number.
 */
public class QueryStudentNumberOfClassDto {
	/**
	 * 学年
	 */
	private Integer academicYear;
	/**
	 * 学期
	 */
	private String semesterCode;
	/**
	 * 学年学期名称
	 */
	private String academicYearSemesterName;
	/**
	 * 年级
	 */
	private Integer grade;
	/**
	 * 培养层次
	 */
	private String trainingLevelCode;
	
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
	public String getTrainingLevelCode() {
		return trainingLevelCode;
	}
	public void setTrainingLevelCode(String trainingLevelCode) {
		this.trainingLevelCode = trainingLevelCode;
	}
	public String getAcademicYearSemesterName() {
		return academicYearSemesterName;
	}
	public void setAcademicYearSemesterName(String academicYearSemesterName) {
		this.academicYearSemesterName = academicYearSemesterName;
	}
	
}
