/*
 * Holds the filter for listing tache score entries: a term (academicYear with semesterCode), a
 * course, a class and the user entering scores. It is a plain bean, so unset fields stay null and
 * nothing here checks that any is present.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

public class TacheScoreEntryQueryDto {

	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	private String classId;

	private String entryUserId;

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

	public String getEntryUserId() {
		return entryUserId;
	}

	public void setEntryUserId(String entryUserId) {
		this.entryUserId = entryUserId;
	}
}
