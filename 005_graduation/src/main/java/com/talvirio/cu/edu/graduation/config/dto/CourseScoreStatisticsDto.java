/*
 * Summarises graduation course requirements for one graduation year, grade, department and major,
 * with the department and major names and a course count. Its only constructor fills every field
 * from a GraduateCourseSetStatistics entity.
 */
package com.talvirio.cu.edu.graduation.config.dto;

import com.talvirio.po.cu.edu.graduation.GraduateCourseSetStatistics;

import org.springframework.beans.BeanUtils;

/**
 * 毕业课程成绩要求的统计: 毕业年届的年级专业及设了最低成绩的课程数
 */
public class CourseScoreStatisticsDto {

	private Integer graduateYear;

	private Integer grade;

	private String departmentId;

	private String departmentName;

	private String majorId;

	private String majorName;

	private Integer courseCount;

	/**
	 * Spring's copyProperties copies each readable property of statistics that has a matching
	 * writable property here with an assignable type. Fields with no match stay null. A null
	 * argument makes it throw IllegalArgumentException.
	 */
	public CourseScoreStatisticsDto(GraduateCourseSetStatistics statistics) {
		BeanUtils.copyProperties(statistics, this);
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
