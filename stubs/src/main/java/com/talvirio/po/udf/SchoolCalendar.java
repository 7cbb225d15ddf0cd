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
}
