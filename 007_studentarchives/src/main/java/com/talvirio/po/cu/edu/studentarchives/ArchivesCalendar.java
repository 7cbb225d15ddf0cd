/*
 * Read-only entity over a query that pairs each STU_ARCHIVES_REGISTER row with the school calendar
 * entry for its year and semester. @Synchronize makes Hibernate flush pending changes to both
 * tables before querying it. @Immutable, together with the lack of setters, keeps it unwritable.
 */
package com.talvirio.po.cu.edu.studentarchives;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 学生的学年学期(只读): 学籍注册 ⨝ 校历, 带是否当前学期
 */
@Entity
@Immutable
@Subselect("select ar.archives_register_id, ar.user_id, ar.academic_year, ar.semester_code, sc.is_current_semester "
		+ "from STU_ARCHIVES_REGISTER ar "
		+ "left join UDF_SCHOOL_CALENDAR sc on sc.academic_year = ar.academic_year and sc.semester_code = ar.semester_code")
@Synchronize({ "STU_ARCHIVES_REGISTER", "UDF_SCHOOL_CALENDAR" })
public class ArchivesCalendar {

	@Id
	private String archivesRegisterId;

	private String userId;

	private Integer academicYear;

	private String semesterCode;

	// Null when no calendar row matches the register's year and semester, because the calendar is
	// left-joined.
	private Integer isCurrentSemester;

	public String getArchivesRegisterId() {
		return archivesRegisterId;
	}

	public String getUserId() {
		return userId;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public Integer getIsCurrentSemester() {
		return isCurrentSemester;
	}
}
