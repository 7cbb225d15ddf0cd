/*
 * Filters the tache entry list for one user in one term: academicYear and semesterCode give the
 * term and entryUserId the person entering scores. It is a plain bean, and unset fields are null.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

public class TacheScoreEntryTeachQueryDto {

	private Integer academicYear;

	private String semesterCode;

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

	public String getEntryUserId() {
		return entryUserId;
	}

	public void setEntryUserId(String entryUserId) {
		this.entryUserId = entryUserId;
	}
}
