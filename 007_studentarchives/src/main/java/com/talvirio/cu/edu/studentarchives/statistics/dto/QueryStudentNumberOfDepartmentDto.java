/*
 * Carries the filter for a per-department student count: academic year, semester code, a
 * year-and-semester display name, grade, and a flag for whether training level is included, with
 * plain accessors and no checks.
 */
package com.talvirio.cu.edu.studentarchives.statistics.dto;

public class QueryStudentNumberOfDepartmentDto {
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
	 * 是否包含培养层次
	 */
	private Boolean containTrainingLevel;
	
	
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
	public String getAcademicYearSemesterName() {
		return academicYearSemesterName;
	}
	public void setAcademicYearSemesterName(String academicYearSemesterName) {
		this.academicYearSemesterName = academicYearSemesterName;
	}
	/**
	 * Returns the Boolean wrapper, which stays null until set; using it directly in a condition
	 * unboxes it and throws NullPointerException when it is null.
	 */
	public Boolean getContainTrainingLevel() {
		return containTrainingLevel;
	}
	public void setContainTrainingLevel(Boolean containTrainingLevel) {
		this.containTrainingLevel = containTrainingLevel;
	}
	
}
