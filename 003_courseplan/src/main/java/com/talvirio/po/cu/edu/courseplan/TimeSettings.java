/*
 * Stores the scheduling time grid for one academic year and semester: teaching weeks, course days
 * per week, and section counts for morning, afternoon and evening, plus who created and last
 * changed it and when. The StudentSchedule view finds rows here by academic year and semester
 * code, then reads the publish status of the CP_SCHEDULE_PUBLISH rows that reference
 * timeSettingsId.
 */
package com.talvirio.po.cu.edu.courseplan;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 排课时间设置: 某学年学期的上课周数、每周排课天数与上午、下午、晚上的节次数
 */
@Entity
@Table(name = "CP_TIME_SETTINGS")
public class TimeSettings {

	/**
	 * Referenced by CP_SCHEDULE_PUBLISH.time_settings_id in the StudentSchedule view.
	 */
	@Id
	private String timeSettingsId;

	/**
	 * Together with semesterCode this identifies the term; StudentSchedule matches both against
	 * the student's selection record.
	 */
	private Integer academicYear;

	private String semesterCode;

	private Integer currentSemester;

	private Integer schoolWeek;

	/**
	 * With the three section counts this gives the weekly grid; for example 5 days with 4 morning,
	 * 4 afternoon and 2 evening sections gives 5 × 10 = 50 weekly slots.
	 */
	private Integer weekCourseDays;

	private Integer amSectionNumber;

	private Integer pmSectionNumber;

	private Integer nightSectionNumber;

	private String createUserId;

	/**
	 * TIMESTAMP keeps the time of day; TemporalType.DATE would keep only the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	private String updateUserId;

	/**
	 * Also TIMESTAMP, so the update time keeps hours and minutes as well.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date updateTime;

	public String getTimeSettingsId() {
		return timeSettingsId;
	}

	public void setTimeSettingsId(String timeSettingsId) {
		this.timeSettingsId = timeSettingsId;
	}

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

	public Integer getCurrentSemester() {
		return currentSemester;
	}

	public void setCurrentSemester(Integer currentSemester) {
		this.currentSemester = currentSemester;
	}

	public Integer getSchoolWeek() {
		return schoolWeek;
	}

	public void setSchoolWeek(Integer schoolWeek) {
		this.schoolWeek = schoolWeek;
	}

	public Integer getWeekCourseDays() {
		return weekCourseDays;
	}

	public void setWeekCourseDays(Integer weekCourseDays) {
		this.weekCourseDays = weekCourseDays;
	}

	public Integer getAmSectionNumber() {
		return amSectionNumber;
	}

	public void setAmSectionNumber(Integer amSectionNumber) {
		this.amSectionNumber = amSectionNumber;
	}

	public Integer getPmSectionNumber() {
		return pmSectionNumber;
	}

	public void setPmSectionNumber(Integer pmSectionNumber) {
		this.pmSectionNumber = pmSectionNumber;
	}

	public Integer getNightSectionNumber() {
		return nightSectionNumber;
	}

	public void setNightSectionNumber(Integer nightSectionNumber) {
		this.nightSectionNumber = nightSectionNumber;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
