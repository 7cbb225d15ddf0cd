/*
 * Lists, read-only through an SQL subselect, every graduation year, grade and major that either
 * follows from the training plan or already has course requirements, together with how many
 * requirements are set. The key set is a union of two sources. The first adds the major's
 * education_sys to the grade to get the graduation year; for example, grade 2019 with
 * education_sys 4 gives 2023. The second takes the triples stored in GRAD_COURSE_SCORE_SET, and
 * the union drops duplicates.
 */
package com.talvirio.po.cu.edu.graduation;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 毕业课程成绩要求的统计(只读)
 * 视图: 毕业年届的年级专业(年级 + 学制 = 年届, 或已有课程要求) ⨝ 专业 ⟕ 院系, 及设了最低成绩的课程数
 */
@Entity
@Immutable
@Subselect("select k.graduate_year || '_' || k.grade || '_' || k.major_id as id, k.graduate_year, k.grade, "
		+ "m.department_id, d.department_name, k.major_id, m.major_name, (select count(*) from GRAD_COURSE_SCORE_SET "
		+ "s where s.graduate_year = k.graduate_year and s.grade = k.grade and s.major_id = k.major_id) as "
		+ "course_count from (select gm.grade + gmm.education_sys as graduate_year, gm.grade, gm.major_id from "
		+ "TRAIN_GRADE_MAJOR gm join UDF_MAJOR gmm on gmm.major_id = gm.major_id union select graduate_year, grade, "
		+ "major_id from GRAD_COURSE_SCORE_SET) k join UDF_MAJOR m on m.major_id = k.major_id left join "
		+ "UDF_DEPARTMENT d on d.department_id = m.department_id")
@Synchronize({ "GRAD_COURSE_SCORE_SET", "TRAIN_GRADE_MAJOR" })
public class GraduateCourseSetStatistics {

	// graduate_year, grade and major_id joined by underscores, unique because the union holds no
	// duplicates.
	@Id
	private String id;

	private Integer graduateYear;

	private Integer grade;

	private String departmentId;

	// Null when the major's department is missing, because the department table is left-joined. A
	// key whose major is missing from UDF_MAJOR is dropped by the inner join.
	private String departmentName;

	private String majorId;

	private String majorName;

	// A correlated count, so a combination that comes only from the training plan shows 0.
	private Integer courseCount;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getGraduateYear() {
		return graduateYear;
	}

	public void setGraduateYear(Integer graduateYear) {
		this.graduateYear = graduateYear;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getMajorName() {
		return majorName;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
	}

	public Integer getCourseCount() {
		return courseCount;
	}

	public void setCourseCount(Integer courseCount) {
		this.courseCount = courseCount;
	}
}
