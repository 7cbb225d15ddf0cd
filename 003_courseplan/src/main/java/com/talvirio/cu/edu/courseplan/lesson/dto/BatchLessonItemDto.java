/*
 * Bean for one row of the batch adjust-or-stop list. It holds the saved entry's id, the term, the
 * type code and its display name, the reason, the source and target weeks with their days, and the
 * creation time. Compared with BatchAdjustShutSaveDto it adds the id, the type name and
 * createTime.
 */
package com.talvirio.cu.edu.courseplan.lesson.dto;

import java.util.Date;

/**
 * 批量调停课列表项
 */
public class BatchLessonItemDto {

	private String batchAdjustShutId;

	/**
	 * The property name is acadmemicYear, matching BatchLessonQueryDto but not the academicYear of
	 * BatchAdjustShutSaveDto.
	 */
	private Integer acadmemicYear;

	private String semesterCode;

	private Integer adjustShutType;

	/**
	 * This is the display name for adjustShutType. The two are set separately, and nothing here
	 * derives one from the other.
	 */
	private String adjustShutTypeName;

	private String adjustShutReason;

	private String adjustWeek;

	private String adjustWeekDays;

	private String adjustToWeek;

	private String adjustToWeekDays;

	/**
	 * java.util.Date is mutable, and the getter and setter pass the same reference without
	 * copying. Changing a returned Date therefore changes this item as well.
	 */
	private Date createTime;

	public String getBatchAdjustShutId() {
		return batchAdjustShutId;
	}

	public void setBatchAdjustShutId(String batchAdjustShutId) {
		this.batchAdjustShutId = batchAdjustShutId;
	}

	public Integer getAcadmemicYear() {
		return acadmemicYear;
	}

	public void setAcadmemicYear(Integer acadmemicYear) {
		this.acadmemicYear = acadmemicYear;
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

	public String getAdjustShutTypeName() {
		return adjustShutTypeName;
	}

	public void setAdjustShutTypeName(String adjustShutTypeName) {
		this.adjustShutTypeName = adjustShutTypeName;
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

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
