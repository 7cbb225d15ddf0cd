/*
 * Gathers a room's timetable for one year and semester: campus and building names, venue id and
 * name, a query timestamp, a list of timetable entries, and a count with a list of per-room
 * schedule records. The header fields, the count and the list are each set on their own, and none
 * is derived from another.
 */
package com.talvirio.cu.edu.courseplan.schedule.dto;

import com.talvirio.po.cu.edu.courseplan.TeachRoomSchedule;

import java.util.Date;
import java.util.List;

/**
 * 教室课表
 */
public class TeachRoomScheduleDto {

	private Integer academicYear;

	private String semesterCode;

	private String campusName;

	private String buildingName;

	private String venueId;

	private String venueName;

	/**
	 * The setter keeps the caller's Date instance, so mutating that Date later changes this value
	 * too.
	 */
	private Date queryTime;

	private List<ScheduleDto> scheduleList;

	/**
	 * Primitive int, 0 until set; nothing ties it to teachRoomList.size().
	 */
	private int teachRoomCount;

	private List<TeachRoomSchedule> teachRoomList;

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

	public String getVenueId() {
		return venueId;
	}

	public void setVenueId(String venueId) {
		this.venueId = venueId;
	}

	public String getVenueName() {
		return venueName;
	}

	public void setVenueName(String venueName) {
		this.venueName = venueName;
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

	public int getTeachRoomCount() {
		return teachRoomCount;
	}

	public void setTeachRoomCount(int teachRoomCount) {
		this.teachRoomCount = teachRoomCount;
	}

	public List<TeachRoomSchedule> getTeachRoomList() {
		return teachRoomList;
	}

	public void setTeachRoomList(List<TeachRoomSchedule> teachRoomList) {
		this.teachRoomList = teachRoomList;
	}
}
