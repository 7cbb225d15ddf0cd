/*
 * Parameter bean for clash checks when a lesson is moved. It names the term, the scheduling task,
 * the week, the earlier week and the section. It also carries int switches that choose the kind of
 * check, plus the class id list, teacher id list and room id to check against. The class stores
 * these values and contains no check logic.
 */
package com.talvirio.cu.edu.courseplan.lesson.dto;

import java.util.List;

/**
 * 调课冲突检测: isSection 查有冲突的节次(按 checkClass、checkTeacher、checkRoom 查班级、教师、教室), 否则 isRoom 查占用的教室、isTeacher 查占用的教师
 */
public class ConflictQueryDto {

	private Integer academicYear;

	private String semesterCode;

	/**
	 * The property name here is scheduleTaskId, not the scheduleingTaskId used in AdjustShutDto.
	 */
	private String scheduleTaskId;

	/**
	 * week and beforeWeek are separate Strings, and no format or order between them is enforced.
	 */
	private String week;

	private String beforeWeek;

	private String section;

	/**
	 * All six switches are primitive ints, so any switch left unset reads 0. The class puts no
	 * limit on what other values they can hold.
	 */
	private int isSection;

	private int isRoom;

	private int isTeacher;

	private int checkClass;

	private int checkTeacher;

	private int checkRoom;

	/**
	 * The setters store the caller's lists by reference without copying. Later changes to those
	 * lists show through the getters, and either list may be null.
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

	public String getScheduleTaskId() {
		return scheduleTaskId;
	}

	public void setScheduleTaskId(String scheduleTaskId) {
		this.scheduleTaskId = scheduleTaskId;
	}

	public String getWeek() {
		return week;
	}

	public void setWeek(String week) {
		this.week = week;
	}

	public String getBeforeWeek() {
		return beforeWeek;
	}

	public void setBeforeWeek(String beforeWeek) {
		this.beforeWeek = beforeWeek;
	}

	public String getSection() {
		return section;
	}

	public void setSection(String section) {
		this.section = section;
	}

	public int getIsSection() {
		return isSection;
	}

	public void setIsSection(int isSection) {
		this.isSection = isSection;
	}

	public int getIsRoom() {
		return isRoom;
	}

	public void setIsRoom(int isRoom) {
		this.isRoom = isRoom;
	}

	public int getIsTeacher() {
		return isTeacher;
	}

	public void setIsTeacher(int isTeacher) {
		this.isTeacher = isTeacher;
	}

	public int getCheckClass() {
		return checkClass;
	}

	public void setCheckClass(int checkClass) {
		this.checkClass = checkClass;
	}

	public int getCheckTeacher() {
		return checkTeacher;
	}

	public void setCheckTeacher(int checkTeacher) {
		this.checkTeacher = checkTeacher;
	}

	public int getCheckRoom() {
		return checkRoom;
	}

	public void setCheckRoom(int checkRoom) {
		this.checkRoom = checkRoom;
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
