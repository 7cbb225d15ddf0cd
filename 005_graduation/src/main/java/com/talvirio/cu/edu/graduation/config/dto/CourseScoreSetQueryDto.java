/*
 * Query criteria for graduation course score requirements: the same scope fields as
 * CourseScoreSetDto, plus type and attribute codes and a single text field for the course.
 */
package com.talvirio.cu.edu.graduation.config.dto;

/**
 * 毕业课程成绩要求查询条件
 */
public class CourseScoreSetQueryDto {

	private Integer graduateYear;

	private Integer grade;

	private String departmentId;

	private String majorId;

	/**
	 * Dictionary codes, not names; CourseScoreSetDto pairs these codes with their names.
	 */
	private String courseTypeCode;

	private String courseAttributeCode;

	/**
	 * One string covers both course number and course name, whereas CourseScoreSetDto keeps
	 * courseNo and courseName apart.
	 */
	private String courseNoOrName;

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

	public String getCourseNoOrName() {
		return courseNoOrName;
	}

	public void setCourseNoOrName(String courseNoOrName) {
		this.courseNoOrName = courseNoOrName;
	}
}
