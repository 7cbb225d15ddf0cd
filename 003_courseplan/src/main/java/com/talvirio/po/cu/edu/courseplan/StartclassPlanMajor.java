/*
 * Maps a read-only Hibernate entity giving the major, grade and department of each theory-course
 * offering plan. Only plans with temp_flag 0 whose course has course_or_tache 1 appear. Inner
 * joins also drop plans that lack a grade-major or major row. Beyond the default constructor,
 * three constructors carry department, department plus major, or grade alone.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 本学期理论课开课计划的院系、专业、年级(只读)
 * 视图: 生效的(tempFlag = 0)课程开课计划 ⨝ 年级专业 ⨝ 专业 ⟕ 院系, 每个开课计划一行
 */
@Entity
@Immutable
@Subselect("select p.startclass_plan_id as id, p.academic_year, p.semester_code, p.course_id, m.department_id, "
		+ "d.department_name, gm.major_id, m.major_name, gm.grade from TRAIN_START_CLASS_PLAN p join "
		+ "TRAIN_COURSE c on c.course_id = p.course_id join TRAIN_GRADE_MAJOR gm on gm.grade_major_id = "
		+ "p.grade_major_id join UDF_MAJOR m on m.major_id = gm.major_id left join UDF_DEPARTMENT d on "
		+ "d.department_id = m.department_id where p.temp_flag = 0 and c.course_or_tache = 1")
@Synchronize({ "TRAIN_START_CLASS_PLAN", "TRAIN_COURSE", "TRAIN_GRADE_MAJOR", "UDF_MAJOR" })
public class StartclassPlanMajor {

	// Set to the offering plan id, so each row stands for exactly one plan.
	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	private String departmentId;

	// Reached through a left join on the major's department, so it is null when that department
	// row is missing, even though departmentId is set.
	private String departmentName;

	private String majorId;

	private String majorName;

	private Integer grade;

	public StartclassPlanMajor() {
	}

	// Fills only department id and name; all other fields stay null.
	public StartclassPlanMajor(String departmentId, String departmentName) {
		this.departmentId = departmentId;
		this.departmentName = departmentName;
	}

	public StartclassPlanMajor(String departmentId, String departmentName, String majorId, String majorName) {
		this.departmentId = departmentId;
		this.departmentName = departmentName;
		this.majorId = majorId;
		this.majorName = majorName;
	}

	// Carries the grade alone, leaving every other field null.
	public StartclassPlanMajor(Integer grade) {
		this.grade = grade;
	}

	public String getId() {
		return id;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public String getCourseId() {
		return courseId;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public String getMajorId() {
		return majorId;
	}

	public String getMajorName() {
		return majorName;
	}

	public Integer getGrade() {
		return grade;
	}
}
