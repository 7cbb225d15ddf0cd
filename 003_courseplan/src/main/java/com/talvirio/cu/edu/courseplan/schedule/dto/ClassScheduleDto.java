/*
 * Gathers a class's timetable for one year and semester: header fields for the class, grade,
 * department, major and practice weeks, a query timestamp, a list of timetable entries, and a
 * count with a list of per-class schedule records. The count and the list are set independently,
 * so classCount is not derived from classList.size() and can differ from it.
 */
package com.talvirio.cu.edu.courseplan.schedule.dto;

import com.talvirio.po.cu.edu.courseplan.ClassSchedule;

import java.util.Date;
import java.util.List;

/**
 * 班级课表
 */
public class ClassScheduleDto {

	private Integer academicYear;

	private String semesterCode;

	private String classId;

	private String className;

	private Integer grade;

	private String departmentName;

	private String majorName;

	private String practiceWeek;

	/**
	 * java.util.Date is mutable and the setter keeps the caller's instance, so later changes to
	 * that Date show through this object.
	 */
	private Date queryTime;

	private List<ScheduleDto> scheduleList;

	/**
	 * Primitive int, so it is 0 when never set, even if classList holds entries.
	 */
	private int classCount;

	private List<ClassSchedule> classList;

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

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getMajorName() {
		return majorName;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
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

	public List<ScheduleDto> getScheduleList() {
		return scheduleList;
	}

	public void setScheduleList(List<ScheduleDto> scheduleList) {
		this.scheduleList = scheduleList;
	}

	public int getClassCount() {
		return classCount;
	}

	public void setClassCount(int classCount) {
		this.classCount = classCount;
	}

	public List<ClassSchedule> getClassList() {
		return classList;
	}

	public void setClassList(List<ClassSchedule> classList) {
		this.classList = classList;
	}
}
