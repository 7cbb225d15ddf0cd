/*
 * Bean for one scheduling result row, used for both the list and the export. The eleven fields at
 * the top carry an @ExcelExport name and hold display text. The fields below carry no annotation
 * and hold the ids, codes and numbers for the same row. Some display fields sit beside a raw
 * field, such as singleOrDoubleWeekString with singleOrDoubleWeek, schedulingTypeName with
 * schedulingType and lockStatusName with lockStatus. Nothing in the class derives one from the
 * other or keeps them in step, so each must be set on its own.
 */
package com.talvirio.cu.edu.courseplan.arrange.dto;

import com.talvirio.component.annotation.ExcelExport;

/**
 * 排课结果(列表与导出)
 */
public class SchedulingTaskViewDto {

	@ExcelExport(name = "开课单位")
	private String departmentName;

	@ExcelExport(name = "课程号")
	private String courseNo;

	@ExcelExport(name = "课程名称")
	private String courseName;

	/**
	 * teachingClass is text only; this class never builds it from teachingClassNo, classes or
	 * classIds.
	 */
	@ExcelExport(name = "教学班")
	private String teachingClass;

	/**
	 * teachers is a single String. It is not built from teacherIds, teacherName or teacherNo here,
	 * so filling those fields leaves it unchanged.
	 */
	@ExcelExport(name = "任课教师")
	private String teachers;

	/**
	 * The weeks are stored as free text, and no week range or format is checked in this class.
	 */
	@ExcelExport(name = "周次")
	private String courseArrangeWeekly;

	/**
	 * This is the text partner of the Integer singleOrDoubleWeek; setting either one does not
	 * update the other.
	 */
	@ExcelExport(name = "单双周")
	private String singleOrDoubleWeekString;

	/**
	 * arrangeSection is the exported section text and is separate from courseArrangeSection
	 * further down; changing one never touches the other.
	 */
	@ExcelExport(name = "节次")
	private String arrangeSection;

	/**
	 * teachRoom is display text held apart from venueId, venueName, buildingName and campusName,
	 * which are not combined into it here.
	 */
	@ExcelExport(name = "教室")
	private String teachRoom;

	/**
	 * schedulingTypeName and lockStatusName are the text partners of schedulingType and
	 * lockStatus; both sides need setting for the list and the export to agree.
	 */
	@ExcelExport(name = "排课方式")
	private String schedulingTypeName;

	@ExcelExport(name = "锁定状态")
	private String lockStatusName;

	private String schedulingTaskId;

	/**
	 * Boxed Integer, so an unset year is null and not 0.
	 */
	private Integer academicYear;

	private String semesterCode;

	private String departmentId;

	private String courseId;

	private String theoreticalTaskId;

	/**
	 * teachingClassNo is kept apart from the teachingClass display text; neither is derived from
	 * the other here.
	 */
	private String teachingClassNo;

	/**
	 * Boxed count, so null means not filled, while 0 is a real count of zero members.
	 */
	private Integer teachingClassMemberCount;

	private String teachingGroupId;

	private String courseArrangeSection;

	/**
	 * This is the raw value behind singleOrDoubleWeekString. It is null when unset, and the class
	 * puts no limit on its range.
	 */
	private Integer singleOrDoubleWeek;

	/**
	 * The campus, building and venue each have an id field and a name field; the class does not
	 * look up names from ids.
	 */
	private String campusId;

	private String campusName;

	private String buildingId;

	private String buildingName;

	private String venueTypeCode;

	private String venueId;

	private String venueName;

	/**
	 * These are the raw codes behind schedulingTypeName and lockStatusName. Both are boxed and
	 * start as null.
	 */
	private Integer schedulingType;

	private Integer lockStatus;

	/**
	 * teacherIds is one String that is never split here. teacherId, teacherNo and teacherName are
	 * three separate single-valued fields that nothing links to it.
	 */
	private String teacherIds;

	private String teacherId;

	private String teacherNo;

	private String teacherName;

	/**
	 * classes and classIds are plain Strings that are neither parsed nor checked against each
	 * other in this class.
	 */
	private String classes;

	private String classIds;

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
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

	public String getTeachingClass() {
		return teachingClass;
	}

	public void setTeachingClass(String teachingClass) {
		this.teachingClass = teachingClass;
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

	public String getSingleOrDoubleWeekString() {
		return singleOrDoubleWeekString;
	}

	public void setSingleOrDoubleWeekString(String singleOrDoubleWeekString) {
		this.singleOrDoubleWeekString = singleOrDoubleWeekString;
	}

	public String getArrangeSection() {
		return arrangeSection;
	}

	public void setArrangeSection(String arrangeSection) {
		this.arrangeSection = arrangeSection;
	}

	public String getTeachRoom() {
		return teachRoom;
	}

	public void setTeachRoom(String teachRoom) {
		this.teachRoom = teachRoom;
	}

	public String getSchedulingTypeName() {
		return schedulingTypeName;
	}

	public void setSchedulingTypeName(String schedulingTypeName) {
		this.schedulingTypeName = schedulingTypeName;
	}

	public String getLockStatusName() {
		return lockStatusName;
	}

	public void setLockStatusName(String lockStatusName) {
		this.lockStatusName = lockStatusName;
	}

	public String getSchedulingTaskId() {
		return schedulingTaskId;
	}

	public void setSchedulingTaskId(String schedulingTaskId) {
		this.schedulingTaskId = schedulingTaskId;
	}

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

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public void setTheoreticalTaskId(String theoreticalTaskId) {
		this.theoreticalTaskId = theoreticalTaskId;
	}

	public String getTeachingClassNo() {
		return teachingClassNo;
	}

	public void setTeachingClassNo(String teachingClassNo) {
		this.teachingClassNo = teachingClassNo;
	}

	public Integer getTeachingClassMemberCount() {
		return teachingClassMemberCount;
	}

	public void setTeachingClassMemberCount(Integer teachingClassMemberCount) {
		this.teachingClassMemberCount = teachingClassMemberCount;
	}

	public String getTeachingGroupId() {
		return teachingGroupId;
	}

	public void setTeachingGroupId(String teachingGroupId) {
		this.teachingGroupId = teachingGroupId;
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

	public String getCampusId() {
		return campusId;
	}

	public void setCampusId(String campusId) {
		this.campusId = campusId;
	}

	public String getCampusName() {
		return campusName;
	}

	public void setCampusName(String campusName) {
		this.campusName = campusName;
	}

	public String getBuildingId() {
		return buildingId;
	}

	public void setBuildingId(String buildingId) {
		this.buildingId = buildingId;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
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

	public Integer getSchedulingType() {
		return schedulingType;
	}

	public void setSchedulingType(Integer schedulingType) {
		this.schedulingType = schedulingType;
	}

	public Integer getLockStatus() {
		return lockStatus;
	}

	public void setLockStatus(Integer lockStatus) {
		this.lockStatus = lockStatus;
	}

	public String getTeacherIds() {
		return teacherIds;
	}

	public void setTeacherIds(String teacherIds) {
		this.teacherIds = teacherIds;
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

	public String getClasses() {
		return classes;
	}

	public void setClasses(String classes) {
		this.classes = classes;
	}

	public String getClassIds() {
		return classIds;
	}

	public void setClassIds(String classIds) {
		this.classIds = classIds;
	}
}
