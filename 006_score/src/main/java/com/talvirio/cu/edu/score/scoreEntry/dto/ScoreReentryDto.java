/*
 * Holds the criteria for score re-entry by student number. The target term is kept both as
 * separate academicYear and semesterCode fields and as one concatenated semester string.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

/**
 * 补录成绩: 按学号查学生往期的开课
 */
public class ScoreReentryDto {

	private Integer academicYear; // 补录学年

	private String semesterCode; // 补录学期

	private String studentNo;

	/**
	 * Set independently of academicYear and semesterCode; nothing here joins them, so the three
	 * fields can disagree.
	 */
	private String semester; // 学年与学期相接, 如 "20261"

	private Integer entryType; // 录入方式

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

	public String getStudentNo() {
		return studentNo;
	}

	public void setStudentNo(String studentNo) {
		this.studentNo = studentNo;
	}

	public String getSemester() {
		return semester;
	}

	public void setSemester(String semester) {
		this.semester = semester;
	}

	public Integer getEntryType() {
		return entryType;
	}

	public void setEntryType(Integer entryType) {
		this.entryType = entryType;
	}
}
