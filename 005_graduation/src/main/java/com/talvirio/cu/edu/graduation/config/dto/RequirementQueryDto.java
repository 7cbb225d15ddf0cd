/*
 * Filters graduation requirements by graduation year, grade, department and major, the same scope
 * as CourseScoreSetQueryDto without its course filters. All four are wrapper types, so each can be
 * left null.
 */
package com.talvirio.cu.edu.graduation.config.dto;

/**
 * 毕业要求(学分、课程成绩)查询条件
 */
public class RequirementQueryDto {

	private Integer graduateYear;

	private Integer grade;

	private String departmentId;

	private String majorId;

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
}
