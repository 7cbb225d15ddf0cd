/*
 * Query bean for loading schedule entries when lessons are adjusted. It holds the term, a
 * match-mode flag, and the class id list, teacher id list and room id to match on.
 */
package com.talvirio.cu.edu.courseplan.lesson.dto;

import java.util.List;

/**
 * 调课用课表查询: or 时班级、教师、教室任一相符
 */
public class ScheduleForLessonQueryDto {

	private Integer academicYear;

	private String semesterCode;

	/**
	 * Primitive boolean, so it is false unless set. Its getter is named isOr, so bean mapping sees
	 * the property as or.
	 */
	private boolean or;

	/**
	 * Both lists are stored by reference without copying and may be null.
	 */
	private List<String> classIdList;

	private List<String> teacherIdList;

	private String roomId;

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

	public boolean isOr() {
		return or;
	}

	public void setOr(boolean or) {
		this.or = or;
	}

	public List<String> getClassIdList() {
		return classIdList;
	}

	public void setClassIdList(List<String> classIdList) {
		this.classIdList = classIdList;
	}

	public List<String> getTeacherIdList() {
		return teacherIdList;
	}

	public void setTeacherIdList(List<String> teacherIdList) {
		this.teacherIdList = teacherIdList;
	}

	public String getRoomId() {
		return roomId;
	}

	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}
}
