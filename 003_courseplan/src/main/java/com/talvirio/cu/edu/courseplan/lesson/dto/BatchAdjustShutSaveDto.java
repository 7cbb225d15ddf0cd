/*
 * Bean for saving a batch adjust-or-stop entry for one term. It holds the type and reason, a
 * source week with its days, and a target week with its days. Fields are stored as given, with no
 * checks.
 */
package com.talvirio.cu.edu.courseplan.lesson.dto;

/**
 * 批量调停课
 */
public class BatchAdjustShutSaveDto {

	/**
	 * Here the year property is academicYear, while BatchLessonItemDto and BatchLessonQueryDto use
	 * acadmemicYear. Mapping between these types must account for the different names.
	 */
	private Integer academicYear;

	private String semesterCode;

	private Integer adjustShutType;

	private String adjustShutReason;

	private String adjustWeek;

	/**
	 * adjustWeekDays and adjustToWeekDays are Strings kept apart from the week fields. No format
	 * is enforced, and nothing links a week to its days.
	 */
	private String adjustWeekDays;

	private String adjustToWeek;

	private String adjustToWeekDays;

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

	public Integer getAdjustShutType() {
		return adjustShutType;
	}

	public void setAdjustShutType(Integer adjustShutType) {
		this.adjustShutType = adjustShutType;
	}

	public String getAdjustShutReason() {
		return adjustShutReason;
	}

	public void setAdjustShutReason(String adjustShutReason) {
		this.adjustShutReason = adjustShutReason;
	}

	public String getAdjustWeek() {
		return adjustWeek;
	}

	public void setAdjustWeek(String adjustWeek) {
		this.adjustWeek = adjustWeek;
	}

	public String getAdjustWeekDays() {
		return adjustWeekDays;
	}

	public void setAdjustWeekDays(String adjustWeekDays) {
		this.adjustWeekDays = adjustWeekDays;
	}

	public String getAdjustToWeek() {
		return adjustToWeek;
	}

	public void setAdjustToWeek(String adjustToWeek) {
		this.adjustToWeek = adjustToWeek;
	}

	public String getAdjustToWeekDays() {
		return adjustToWeekDays;
	}

	public void setAdjustToWeekDays(String adjustToWeekDays) {
		this.adjustToWeekDays = adjustToWeekDays;
	}
}
