/*
 * Read-only entity that lists every school calendar term, each with the release row for the same
 * academic year and semester when one exists. @Synchronize covers both tables, so a ReleaseTime
 * saved earlier in the same session is flushed before the list is queried, and its status shows at
 * once.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 成绩发布列表(只读)
 * 视图: 校历的每个学期 ⟕ 其成绩发布
 */
@Entity
@Immutable
@Subselect("select sc.school_calendar_id as id, sc.academic_year, sc.semester_code, r.release_status, "
		+ "r.release_time_id "
		+ "from UDF_SCHOOL_CALENDAR sc "
		+ "left join SCORE_RELEASE_TIME r on r.academic_year = sc.academic_year and r.semester_code = sc.semester_code")
@Synchronize({ "UDF_SCHOOL_CALENDAR", "SCORE_RELEASE_TIME" })
public class ReleaseTimeResult {

	@Id
	private String id; // 校历学期

	private Integer academicYear;

	// Comes from the calendar, not the release row, so it is filled even when no release has been
	// set.
	private String semesterCode;

	private Integer releaseStatus; // 未设置时为空

	// Null when the term has no release row; otherwise it is the id of the matching ReleaseTime.
	private String releaseTimeId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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
