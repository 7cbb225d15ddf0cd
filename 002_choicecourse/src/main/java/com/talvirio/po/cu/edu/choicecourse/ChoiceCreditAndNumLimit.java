/*
 * Read-only list of each distinct academic year, semester and grade-major that has a
 * TRAIN_START_CLASS_PLAN row with temp_flag 0, together with its grade, major and department.
 */
package com.talvirio.po.cu.edu.choicecourse;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 设学分、门数上限的年级专业(只读)
 * 视图: 有生效开课计划的学年学期与年级专业 ⨝ 专业 ⟕ 院系
 */
@Entity
@Immutable
@Subselect("select gm.grade_major_id || '_' || cast(p.academic_year as varchar) || '_' || p.semester_code as id, "
		+ "p.academic_year, p.semester_code, gm.grade_major_id, gm.grade, gm.major_id, m.major_name, "
		+ "m.department_id, d.department_name from (select distinct academic_year, semester_code, grade_major_id "
		+ "from TRAIN_START_CLASS_PLAN where temp_flag = 0) p join TRAIN_GRADE_MAJOR gm on gm.grade_major_id = "
		+ "p.grade_major_id join UDF_MAJOR m on m.major_id = gm.major_id left join UDF_DEPARTMENT d on "
		+ "d.department_id = m.department_id")
@Synchronize({ "TRAIN_START_CLASS_PLAN", "TRAIN_GRADE_MAJOR", "UDF_MAJOR", "UDF_DEPARTMENT" })
public class ChoiceCreditAndNumLimit {

	// Built in the query from grade_major_id, year and semester joined by underscores; grade-major
	// GM1 in 2023, semester 1, gives GM1_2023_1. The distinct subquery keeps it unique per term
	// and grade-major as long as grade_major_id is unique in TRAIN_GRADE_MAJOR.
	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String gradeMajorId;

	private Integer grade;

	private String majorId;

	private String majorName;

	private String departmentId;

	// Null when the major has no department row. A grade-major whose major is missing drops out,
	// because that join is an inner join.
	private String departmentName;

	public String getId() {
		return id;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public String getGradeMajorId() {
		return gradeMajorId;
	}

	public Integer getGrade() {
		return grade;
	}

	public String getMajorId() {
		return majorId;
	}

	public String getMajorName() {
		return majorName;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}
}
