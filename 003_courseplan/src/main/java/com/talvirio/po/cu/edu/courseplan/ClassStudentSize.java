/*
 * Read-only count of STU_ARCHIVES_REGISTER rows with school_status_code '1', grouped by class,
 * year and semester.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 行政班某学期的学生人数(只读)
 * 视图: 007_studentarchives 的学籍注册(某学期在校的学生)按行政班计数
 */
@Entity
@Immutable
@Subselect("select ar.class_id, ar.academic_year, ar.semester_code, count(*) as student_count from "
		+ "STU_ARCHIVES_REGISTER ar where ar.school_status_code = '1' group by ar.class_id, ar.academic_year, "
		+ "ar.semester_code")
@Synchronize({ "STU_ARCHIVES_REGISTER" })
public class ClassStudentSize {

	// A class with no status-'1' registration in a term produces no row at all, not a count of 0.
	@Id
	private String classId;

	private Integer academicYear;

	private String semesterCode;

	private Integer studentCount;

	public String getClassId() {
		return classId;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public Integer getStudentCount() {
		return studentCount;
	}
}
