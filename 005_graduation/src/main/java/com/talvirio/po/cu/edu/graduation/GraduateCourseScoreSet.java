/*
 * Maps one row of GRAD_COURSE_SCORE_SET: a required course and its minimum score for a graduation
 * year, grade and major. GraduateCourseGotStatistics, GraduateCourseScoreDetail and
 * GraduateCourseSetStatistics match these rows by equality on graduation year, grade and major, so
 * a row lacking any of the three is missed by those matches. The id has no generator and must be
 * assigned before the row is persisted.
 */
package com.talvirio.po.cu.edu.graduation;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 毕业要求: 专业年级的课程及其最低成绩
 */
@Entity
@Table(name = "GRAD_COURSE_SCORE_SET")
public class GraduateCourseScoreSet {

	@Id
	private String courseScoreSetId;

	private Integer graduateYear;

	private Integer grade;

	/**
	 * Stored on the row but not used in those matches; GraduateCourseDetailSetted reports it as it
	 * is.
	 */
	private String departmentId;

	private String majorId;

	private String courseId;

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

	public Double getScoreRequire() {
		return scoreRequire;
	}

	public void setScoreRequire(Double scoreRequire) {
		this.scoreRequire = scoreRequire;
	}
}
