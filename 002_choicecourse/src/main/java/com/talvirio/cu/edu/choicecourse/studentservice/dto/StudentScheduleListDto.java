/*
 * Groups a student's semester timetable: year and semester, student number, name and class, a
 * publish status, a practice-week string, the query time and the list of timetable entries. Values
 * are stored and returned by reference without checks.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dto;

import java.util.Date;
import java.util.List;

/**
 * 学生的学期课表
 */
public class StudentScheduleListDto {

	private Integer academicYear;

	private String semesterCode;

	private String studentNo;

	private String studentName;

	private String className;

	/**
	 * Integer status that is null when unset; compare it with equals.
	 */
	private Integer publishStatus;

	private String practiceWeek;

	/**
	 * queryTime is a mutable java.util.Date held by reference, so changing it after setQueryTime
	 * also changes this object.
	 */
	private Date queryTime;

	/**
	 * Each entry is a StudentScheduleChildDto; the list stays null until set.
	 */
	private List<StudentScheduleChildDto> scheduleList;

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

	public String getStudentNo() {
		return studentNo;
	}

	public void setStudentNo(String studentNo) {
		this.studentNo = studentNo;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public Integer getPublishStatus() {
		return publishStatus;
	}

	public void setPublishStatus(Integer publishStatus) {
		this.publishStatus = publishStatus;
	}

	public String getPracticeWeek() {
		return practiceWeek;
	}

	public void setPracticeWeek(String practiceWeek) {
		this.practiceWeek = practiceWeek;
	}

	public Date getQueryTime() {
		return queryTime;
	}

	public void setQueryTime(Date queryTime) {
		this.queryTime = queryTime;
	}

	public List<StudentScheduleChildDto> getScheduleList() {
		return scheduleList;
	}

	public void setScheduleList(List<StudentScheduleChildDto> scheduleList) {
		this.scheduleList = scheduleList;
	}
}
