/*
 * Gathers a course's timetable for one year and semester: the course id, number and name with a
 * department name, a query timestamp, a list of timetable entries, and a count with a list of
 * per-course schedule records. It has the same shape as the class and room timetable holders, with
 * course fields in place of the class header.
 */
package com.talvirio.cu.edu.courseplan.schedule.dto;

import com.talvirio.po.cu.edu.courseplan.CourseSchedule;

import java.util.Date;
import java.util.List;

/**
 * 课程课表
 */
public class CourseScheduleDto {

	private Integer academicYear;

	private String semesterCode;

	private String departmentName;

	private String courseId;

	private String courseNo;

	private String courseName;

	/**
	 * The setter keeps the given Date instance rather than a copy.
	 */
	private Date queryTime;

	private List<ScheduleDto> scheduleList;

	/**
	 * Primitive int defaulting to 0; it is stored separately from courseList and is not kept equal
	 * to its size.
	 */
	private int courseCount;

	private List<CourseSchedule> courseList;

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

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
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

	public Date getQueryTime() {
		return queryTime;
	}

	public void setQueryTime(Date queryTime) {
		this.queryTime = queryTime;
	}

	public List<ScheduleDto> getScheduleList() {
		return scheduleList;
	}

	public void setScheduleList(List<ScheduleDto> scheduleList) {
		this.scheduleList = scheduleList;
	}

	public int getCourseCount() {
		return courseCount;
	}

	public void setCourseCount(int courseCount) {
		this.courseCount = courseCount;
	}

	public List<CourseSchedule> getCourseList() {
		return courseList;
	}

	public void setCourseList(List<CourseSchedule> courseList) {
		this.courseList = courseList;
	}
}
