/*
 * Lists, as a read-only entity, the practice links planned for each grade and major in a term.
 * There is one row per TRAIN_START_CLASS_PLAN row whose temp_flag is 0 and whose course has
 * course_or_tache 2. All joins are inner, so a plan whose course, grade-major or major row is
 * missing is dropped.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 年级专业某学期的实践环节(只读)
 * 视图: 实践环节的开课计划 ⨝ 环节 ⨝ 年级专业 ⨝ 专业; departmentId 为专业的院系
 */
@Entity
@Immutable
@Subselect("select p.startclass_plan_id as id, p.academic_year, p.semester_code, m.department_id, gm.grade, gm.major_id, "
		+ "p.course_id, c.course_no, c.name as course_name, c.tache_type_code from TRAIN_START_CLASS_PLAN p join "
		+ "TRAIN_COURSE c on c.course_id = p.course_id join TRAIN_GRADE_MAJOR gm on gm.grade_major_id = p.grade_major_id "
		+ "join UDF_MAJOR m on m.major_id = gm.major_id where p.temp_flag = 0 and c.course_or_tache = 2")
@Synchronize({ "TRAIN_START_CLASS_PLAN", "TRAIN_COURSE", "TRAIN_GRADE_MAJOR", "UDF_MAJOR" })
public class PracticeTache {

	// The start-class plan id, so there is exactly one row per qualifying plan.
	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String departmentId;

	// Grade and majorId come from the plan's grade-major row, not from the plan itself.
	private Integer grade;

	private String majorId;

	private String courseId;

	private String courseNo;

	private String courseName;

	private String tacheTypeCode;

	public String getId() {
		return id;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public Integer getGrade() {
		return grade;
	}

	public String getMajorId() {
		return majorId;
	}

	public String getCourseId() {
		return courseId;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public String getCourseName() {
		return courseName;
	}

	public String getTacheTypeCode() {
		return tacheTypeCode;
	}
}
