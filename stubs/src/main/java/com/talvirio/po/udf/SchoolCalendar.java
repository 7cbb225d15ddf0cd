/*
 * Stand-in for the platform's entity com.talvirio.po.udf.SchoolCalendar: an academic year and semester.
 */
package com.talvirio.po.udf;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "UDF_SCHOOL_CALENDAR")
public class SchoolCalendar {

	@Id
	private String schoolCalendarId;

	private String semesterCodeName;

	private Integer academicYear;

	private String semesterCode;

	private Integer isCurrentSemester;

	/** 教学周数 */
	private Integer teachWeek;

	/** 每周起始日: 0 星期日, 1 星期一 */
	private Integer weekStartDay;

	public String getSchoolCalendarId() {
		return schoolCalendarId;
	}

	public void setSchoolCalendarId(String schoolCalendarId) {
		this.schoolCalendarId = schoolCalendarId;
	}

	public String getSemesterCodeName() {
		return semesterCodeName;
	}

	public void setSemesterCodeName(String semesterCodeName) {
		this.semesterCodeName = semesterCodeName;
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

	public Integer getIsCurrentSemester() {
		return isCurrentSemester;
	}

	public void setIsCurrentSemester(Integer isCurrentSemester) {
		this.isCurrentSemester = isCurrentSemester;
	}

	public Integer getTeachWeek() {
		return teachWeek;
	}

	public void setTeachWeek(Integer teachWeek) {
		this.teachWeek = teachWeek;
	}

	public Integer getWeekStartDay() {
		return weekStartDay;
	}

	public void setWeekStartDay(Integer weekStartDay) {
		this.weekStartDay = weekStartDay;
	}
}
