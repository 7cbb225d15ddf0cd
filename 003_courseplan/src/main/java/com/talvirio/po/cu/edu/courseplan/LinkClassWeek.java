/*
 * Stores, as writable rows of CP_LINK_CLASS_WEEK, the practice weeks of one administrative class
 * for one course in one academic year and semester. PracticalArrangeStatistic reads practice_weeks
 * by matching these four columns to a group member's class. There is no id generator, so the id
 * has to be set before the row is saved.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 行政班某学期某实践环节的实践周(周次表达式)
 */
@Entity
@Table(name = "CP_LINK_CLASS_WEEK")
public class LinkClassWeek {

	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	private String classId;

	/**
	 * Kept as a plain string; nothing here parses or checks the week expression.
	 */
	private String practiceWeeks;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getPracticeWeeks() {
		return practiceWeeks;
	}

	public void setPracticeWeeks(String practiceWeeks) {
		this.practiceWeeks = practiceWeeks;
	}
}
