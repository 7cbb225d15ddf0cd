/*
 * Describes one timetable entry for a student: the course, its teaching class and teachers, the
 * arranged weeks and sections as text, a week-parity code, and the campus, building and venue
 * names. Every field is a plain value with a getter and setter and no checks.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dto;

/**
 * 学生课表的一次课
 */
public class StudentScheduleChildDto {

	private String courseNo;

	private String courseName;

	private String teachingClassNo;

	/**
	 * teachers is one String, so several teachers share a single text value.
	 */
	private String teachers;

	/**
	 * Weeks and sections are free text; week and section ranges are not parsed or checked here.
	 */
	private String courseArrangeWeekly;

	private String courseArrangeSection;

	/**
	 * Integer code with no enum in this class; it is null when unset.
	 */
	private Integer singleOrDoubleWeek;

	/**
	 * Location is held only by names, for campus, building and venue, with no ids.
	 */
	private String campusName;

	private String buildingName;

	private String venueName;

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

	public String getTeachingClassNo() {
		return teachingClassNo;
	}

	public void setTeachingClassNo(String teachingClassNo) {
		this.teachingClassNo = teachingClassNo;
	}

	public String getTeachers() {
		return teachers;
	}

	public void setTeachers(String teachers) {
		this.teachers = teachers;
	}

	public String getCourseArrangeWeekly() {
		return courseArrangeWeekly;
	}

	public void setCourseArrangeWeekly(String courseArrangeWeekly) {
		this.courseArrangeWeekly = courseArrangeWeekly;
	}

	public String getCourseArrangeSection() {
		return courseArrangeSection;
	}

	public void setCourseArrangeSection(String courseArrangeSection) {
		this.courseArrangeSection = courseArrangeSection;
	}

	public Integer getSingleOrDoubleWeek() {
		return singleOrDoubleWeek;
	}

	public void setSingleOrDoubleWeek(Integer singleOrDoubleWeek) {
		this.singleOrDoubleWeek = singleOrDoubleWeek;
	}

	public String getCampusName() {
		return campusName;
	}

	public void setCampusName(String campusName) {
		this.campusName = campusName;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public String getVenueName() {
		return venueName;
	}

	public void setVenueName(String venueName) {
		this.venueName = venueName;
	}
}
