/*
 * Pairs one term with its release status and release-time id. semesterCode carries a @Dictionary
 * annotation naming semesterCodeName as its target. releaseStatus is a nullable Integer, so it can
 * also be null when unset.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import com.talvirio.component.annotation.Dictionary;

/**
 * 成绩发布: 一个学年学期及其发布状态
 */
public class ReleaseTimeResultDto {

	private Integer academicYear;

	@Dictionary(code = "XQ", targetField = "semesterCodeName")
	private String semesterCode;

	private String semesterCodeName;

	private Integer releaseStatus; // 发布状态 0未发布；1已发布

	/**
	 * A nullable field; nothing in this class requires it to be set when releaseStatus is set.
	 */
	private String releaseTimeId;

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

	public String getSemesterCodeName() {
		return semesterCodeName;
	}

	public void setSemesterCodeName(String semesterCodeName) {
		this.semesterCodeName = semesterCodeName;
	}

	public Integer getReleaseStatus() {
		return releaseStatus;
	}

	public void setReleaseStatus(Integer releaseStatus) {
		this.releaseStatus = releaseStatus;
	}

	public String getReleaseTimeId() {
		return releaseTimeId;
	}

	public void setReleaseTimeId(String releaseTimeId) {
		this.releaseTimeId = releaseTimeId;
	}
}
