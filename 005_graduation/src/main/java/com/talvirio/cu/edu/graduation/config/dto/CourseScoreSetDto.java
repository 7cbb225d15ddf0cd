/*
 * Carries one graduation course score requirement: the graduation year, grade, department and
 * major it applies to, the course, and the minimum score. Each code field has a @Dictionary
 * annotation that names a dictionary code and, by string, the sibling field that holds the display
 * name. That name field is also declared here, so the code and its name travel together.
 */
package com.talvirio.cu.edu.graduation.config.dto;

import com.talvirio.component.annotation.Dictionary;

/**
 * 毕业课程成绩要求: 专业年级的课程及其最低成绩
 */
public class CourseScoreSetDto {

	private Integer graduateYear;

	private Integer grade;

	private String departmentId;

	private String majorId;

	private String courseId;

	private String courseNo;

	private String courseName;

	/**
	 * targetField names courseTypeName as a string, so renaming that field means updating this
	 * annotation too.
	 */
	@Dictionary(code = "GTA_COURSE_CATEGORY", targetField = "courseTypeName")
	private String courseTypeCode;

	private String courseTypeName;

	/**
	 * Works the same way as courseTypeCode, but with the GTA_COURSE_ATTRIBUTE dictionary and
	 * courseAttributeName.
	 */
	@Dictionary(code = "GTA_COURSE_ATTRIBUTE", targetField = "courseAttributeName")
	private String courseAttributeCode;

	private String courseAttributeName;

	/**
	 * A Double, so a fractional minimum such as 60.5 fits; as a wrapper it may also be null.
	 */
	private Double scoreRequire;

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

	public String getCourseTypeName() {
		return courseTypeName;
	}

	public void setCourseTypeName(String courseTypeName) {
		this.courseTypeName = courseTypeName;
	}

	public String getCourseAttributeCode() {
		return courseAttributeCode;
	}

	public void setCourseAttributeCode(String courseAttributeCode) {
		this.courseAttributeCode = courseAttributeCode;
	}

	public String getCourseAttributeName() {
		return courseAttributeName;
	}

	public void setCourseAttributeName(String courseAttributeName) {
		this.courseAttributeName = courseAttributeName;
	}

	public Double getScoreRequire() {
		return scoreRequire;
	}

	public void setScoreRequire(Double scoreRequire) {
		this.scoreRequire = scoreRequire;
	}
}
