/*
 * Gathers a teacher's timetable for one year and semester: the teacher id, number and name, a
 * department name and a practice-week string, a query timestamp, a list of timetable entries, and
 * a count with a list of per-teacher schedule records. Unlike the course and room holders, it
 * carries practiceWeek, as the class holder does.
 */
package com.talvirio.cu.edu.courseplan.schedule.dto;

import com.talvirio.po.cu.edu.courseplan.TeacherSchedule;

import java.util.Date;
import java.util.List;

/**
 * 教师课表
 */
public class TeacherScheduleDto {

	private Integer academicYear;

	private String semesterCode;

	private String teacherId;

	private String teacherNo;

	private String teacherName;

	private String departmentName;

	/**
	 * Plain text; the class does not parse or check it.
	 */
	private String practiceWeek;

	/**
	 * The setter stores the given Date reference, not a copy.
	 */
	private Date queryTime;

	private List<ScheduleDto> scheduleList;

	/**
	 * Primitive int defaulting to 0, set apart from teacherList and not derived from its size.
	 */
	private int teacherCount;

	private List<TeacherSchedule> teacherList;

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

	public String getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(String teacherId) {
		this.teacherId = teacherId;
	}

	public String getTeacherNo() {
		return teacherNo;
	}

	public void setTeacherNo(String teacherNo) {
		this.teacherNo = teacherNo;
	}

	public String getTeacherName() {
		return teacherName;
	}

	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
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

	public int getTeacherCount() {
		return teacherCount;
	}

	public void setTeacherCount(int teacherCount) {
		this.teacherCount = teacherCount;
	}

	public List<TeacherSchedule> getTeacherList() {
		return teacherList;
	}

	public void setTeacherList(List<TeacherSchedule> teacherList) {
		this.teacherList = teacherList;
	}
}
