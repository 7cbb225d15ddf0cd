/*
 * Maps each student's term registration row to a read-only entity through a Hibernate subselect,
 * exposing only the registration id, the student, the academic year and the semester code. Because
 * of @Synchronize, Hibernate flushes pending changes to the registration table before it runs this
 * query, so results include unsaved work from the same session.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 学生在校的学期(只读): 007 的学籍注册的学年学期(学生每学期一条)
 */
@Entity
@Immutable
@Subselect("select ar.archives_register_id, ar.user_id, ar.academic_year, ar.semester_code from STU_ARCHIVES_REGISTER "
		+ "ar")
@Synchronize({ "STU_ARCHIVES_REGISTER" })
public class ScoreYearSemester {

	// The registration row id is the key, so each instance stands for exactly one registration row
	// and never for a merged student-term pair.
	@Id
	private String archivesRegisterId;

	private String userId;

	private Integer academicYear;

	private String semesterCode;

	public String getArchivesRegisterId() {
		return archivesRegisterId;
	}

	public void setArchivesRegisterId(String archivesRegisterId) {
		this.archivesRegisterId = archivesRegisterId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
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
}
