/*
 * Collects the filters for timetable queries in one bean: year, semester and week, then class,
 * campus, department, grade, major, teacher, course, building, venue type and venue, along with
 * several flag fields. Campus and department each appear both as a single id and as a list of ids.
 * Teacher and course each have an exact id alongside a combined number-or-name text. All fields
 * are objects, so any filter a caller leaves unset is null; the class applies no defaults and no
 * checks between fields.
 */
package com.talvirio.cu.edu.courseplan.schedule.dto;

import java.util.List;

/**
 * 课表查询
 */
public class ScheduleQueryDto {

	private Integer academicYear;

	private String semesterCode;

	/**
	 * Held as a String, not a number, so it carries whatever week text the caller passes; nothing
	 * here parses it.
	 */
	private String weekNo;

	private String classId;

	private String className;

	private String campusId;

	/**
	 * A list alongside the single campusId; both may be set at the same time, and this class does
	 * not reconcile them.
	 */
	private List<String> campusIdList;

	private String departmentId;

	/**
	 * Like campusIdList, kept next to the single departmentId with no rule between them; the
	 * setter keeps the caller's list reference.
	 */
	private List<String> departmentIdList;

	private Integer grade;

	private String majorId;

	/**
	 * Integer rather than boolean, so null is a third state beside whatever numeric values the
	 * caller uses.
	 */
	private Integer isCoreCurriculum;

	/**
	 * Boxed Boolean: getIsAuthority can return null, so unboxing it straight into a boolean throws
	 * NullPointerException when it is unset.
	 */
	private Boolean isAuthority;

	/**
	 * Another Integer flag; like isCoreCurriculum, it reads as null until set.
	 */
	private Integer isPrint;

	private String teacherId;

	/**
	 * One text field that may hold either a number or a name, kept next to the exact teacherId.
	 */
	private String teacherNoOrName;

	private String courseId;

	/**
	 * Combined number-or-name text for the course, kept next to the exact courseId.
	 */
	private String courseNoOrName;

	private String buildingId;

	private String venueTypeCode;

	private String venueId;

	private String venueName;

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

	public String getWeekNo() {
		return weekNo;
	}

	public void setWeekNo(String weekNo) {
		this.weekNo = weekNo;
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

	public String getCampusId() {
		return campusId;
	}

	public void setCampusId(String campusId) {
		this.campusId = campusId;
	}

	public List<String> getCampusIdList() {
		return campusIdList;
	}

	public void setCampusIdList(List<String> campusIdList) {
		this.campusIdList = campusIdList;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public List<String> getDepartmentIdList() {
		return departmentIdList;
	}

	public void setDepartmentIdList(List<String> departmentIdList) {
		this.departmentIdList = departmentIdList;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public Integer getIsCoreCurriculum() {
		return isCoreCurriculum;
	}

	public void setIsCoreCurriculum(Integer isCoreCurriculum) {
		this.isCoreCurriculum = isCoreCurriculum;
	}

	public Boolean getIsAuthority() {
		return isAuthority;
	}

	public void setIsAuthority(Boolean isAuthority) {
		this.isAuthority = isAuthority;
	}

	public Integer getIsPrint() {
		return isPrint;
	}

	public void setIsPrint(Integer isPrint) {
		this.isPrint = isPrint;
	}

	public String getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(String teacherId) {
		this.teacherId = teacherId;
	}

	public String getTeacherNoOrName() {
		return teacherNoOrName;
	}

	public void setTeacherNoOrName(String teacherNoOrName) {
		this.teacherNoOrName = teacherNoOrName;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getCourseNoOrName() {
		return courseNoOrName;
	}

	public void setCourseNoOrName(String courseNoOrName) {
		this.courseNoOrName = courseNoOrName;
	}

	public String getBuildingId() {
		return buildingId;
	}

	public void setBuildingId(String buildingId) {
		this.buildingId = buildingId;
	}

	public String getVenueTypeCode() {
		return venueTypeCode;
	}

	public void setVenueTypeCode(String venueTypeCode) {
		this.venueTypeCode = venueTypeCode;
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
}
