/*
 * Filters for looking up selection rounds by academic year, semester and round name, with plain
 * accessors.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dto;

/**
 * 选课轮次查询条件; otherSemester 为真时查其他学年学期的轮次
 */
public class RoundQueryDto {

	private Integer academicYear;

	private String semesterCode;

	private String roundName;

	/**
	 * Boxed Boolean, so it may be null as well as true or false, and only the true case is
	 * described by the class comment.
	 */
	private Boolean otherSemester;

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

	public String getRoundName() {
		return roundName;
	}

	public void setRoundName(String roundName) {
		this.roundName = roundName;
	}

	public Boolean getOtherSemester() {
		return otherSemester;
	}

	public void setOtherSemester(Boolean otherSemester) {
		this.otherSemester = otherSemester;
	}
}
