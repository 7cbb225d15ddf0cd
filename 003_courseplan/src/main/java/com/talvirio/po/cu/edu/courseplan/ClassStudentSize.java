package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 行政班某学期的学生人数(只读)
 * 学生由 007_studentarchives 给出; 其加入之前视图为空(行政班用预设人数)
 */
@Entity
@Immutable
@Subselect("select cast(null as varchar) as class_id, cast(null as int) as academic_year, cast(null as varchar) "
		+ "as semester_code, cast(null as int) as student_count from DUAL where 1 = 0")
@Synchronize({ "CP_THEORETICAL_CLASS" })
public class ClassStudentSize {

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
