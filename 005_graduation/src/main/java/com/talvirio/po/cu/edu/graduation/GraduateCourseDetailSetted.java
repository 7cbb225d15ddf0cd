/*
 * Lists each course minimum-score requirement with its course details filled in, read-only through
 * an SQL subselect. Every GRAD_COURSE_SCORE_SET row is kept and joined to its course. Each row is
 * also left-joined to the grade-major training plan, grouped by grade, major and course, so at
 * most one plan row matches and no requirement is repeated. Type and attribute codes come from the
 * plan when it has them and from the course record otherwise.
 */
package com.talvirio.po.cu.edu.graduation;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 已设最低成绩的课程(只读)
 * 视图: 课程成绩要求 ⨝ 课程 ⟕ 该年级专业培养方案中的课程(类别与属性)
 */
@Entity
@Immutable
@Subselect("select s.course_score_set_id, s.graduate_year, s.grade, s.department_id, s.major_id, s.course_id, "
		+ "c.course_no, c.name as course_name, coalesce(p.course_type_code, c.course_type_code) as course_type_code, "
		+ "coalesce(p.course_attribute_code, c.course_attribute_code) as course_attribute_code, s.score_require from "
		+ "GRAD_COURSE_SCORE_SET s join TRAIN_COURSE c on c.course_id = s.course_id left join (select gm.grade, "
		+ "gm.major_id, mt.course_id, max(mt.course_type_code) as course_type_code, max(mt.course_attribute_code) as "
		+ "course_attribute_code from TRAIN_MAJOR_THEORY mt join TRAIN_GRADE_MAJOR gm on gm.grade_major_id = "
		+ "mt.grade_major_id group by gm.grade, gm.major_id, mt.course_id) p on p.grade = s.grade and p.major_id = "
		+ "s.major_id and p.course_id = s.course_id")
@Synchronize({ "GRAD_COURSE_SCORE_SET", "TRAIN_MAJOR_THEORY", "TRAIN_GRADE_MAJOR", "TRAIN_COURSE" })
public class GraduateCourseDetailSetted {

	// The requirement row's own id, which stays unique because the grouped plan join adds at most
	// one row per requirement.
	@Id
	private String courseScoreSetId;

	private Integer graduateYear;

	private Integer grade;

	// Copied from the requirement row itself, not looked up through the major.
	private String departmentId;

	private String majorId;

	private String courseId;

	private String courseNo;

	private String courseName;

	// coalesce takes the plan's code first. If the plan has no row for this grade, major and
	// course, or its max() is null, the course's own type code is used. The attribute code falls
	// back in the same way, independently of this one.
	private String courseTypeCode;

	private String courseAttributeCode;

	// Passed through unchanged from GRAD_COURSE_SCORE_SET; GraduateCourseGotStatistics compares
	// final_percentage_score against this column with >=.
	private Double scoreRequire;

	public String getCourseScoreSetId() {
		return courseScoreSetId;
	}

	public void setCourseScoreSetId(String courseScoreSetId) {
		this.courseScoreSetId = courseScoreSetId;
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

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public void setCourseNo(String courseNo) {
		this.courseNo = courseNo;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public String getCourseTypeCode() {
		return courseTypeCode;
	}

	public void setCourseTypeCode(String courseTypeCode) {
		this.courseTypeCode = courseTypeCode;
	}

	public String getCourseAttributeCode() {
		return courseAttributeCode;
	}

	public void setCourseAttributeCode(String courseAttributeCode) {
		this.courseAttributeCode = courseAttributeCode;
	}

	public Double getScoreRequire() {
		return scoreRequire;
	}

	public void setScoreRequire(Double scoreRequire) {
		this.scoreRequire = scoreRequire;
	}
}
