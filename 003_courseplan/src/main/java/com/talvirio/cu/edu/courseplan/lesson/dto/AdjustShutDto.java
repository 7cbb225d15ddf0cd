/*
 * Bean for one adjust-or-stop request against a scheduling task. It records the type and option
 * chosen, the reason, and the week, section, teacher and classroom values before and after the
 * change. It also carries the target venue id, three clash statuses and an admin flag. Values are
 * stored exactly as given; the class does no validation and derives nothing.
 */
package com.talvirio.cu.edu.courseplan.lesson.dto;

/**
 * 调停课申请
 */
public class AdjustShutDto {

	/**
	 * The property name is acadmemicYear, unlike academicYear in SchedulePublishDto and
	 * ConflictQueryDto. Any binding or mapping by name must use this exact form.
	 */
	private Integer acadmemicYear;

	private String semesterCode;

	/**
	 * The property name is scheduleingTaskId, while ConflictQueryDto uses scheduleTaskId. Copying
	 * between the two needs an explicit mapping.
	 */
	private String scheduleingTaskId;

	private String theoreticalTaskId;

	/**
	 * Type and option are boxed Integers with no range check here, so null means not supplied.
	 */
	private Integer adjustShutType;

	private Integer adjustShutOption;

	private String adjustShutReason;

	/**
	 * adjustWeek sits beside the before and after week pair; nothing in this class relates the
	 * three values.
	 */
	private String adjustWeek;

	private String adjustBeforeWeek;

	private String adjustToWeek;

	/**
	 * The before and after sections are separate Strings, and no format rule is enforced on them
	 * here.
	 */
	private String adjustBeforeSection;

	private String adjustToSection;

	/**
	 * The teacher ids before and after are each a single String; nothing here splits or compares
	 * them.
	 */
	private String adjustBeforeTeacherIds;

	private String adjustToTeacherIds;

	/**
	 * The classroom text and the venue id are set separately. Nothing here keeps adjustToClassroom
	 * and adjustToVenueId consistent with each other.
	 */
	private String adjustBeforeClassroom;

	private String adjustToClassroom;

	private String adjustToVenueId;

	/**
	 * There are three boxed clash statuses, one each for class, teacher and teachroom. Each stays
	 * null until set.
	 */
	private Integer classClashStatus;

	private Integer teacherClashStatus;

	private Integer teachroomClashStatus;

	/**
	 * Primitive int, so a request built without setting it carries 0.
	 */
	private int isAdmin;

	public Integer getAcadmemicYear() {
		return acadmemicYear;
	}

	public void setAcadmemicYear(Integer acadmemicYear) {
		this.acadmemicYear = acadmemicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public void setSemesterCode(String semesterCode) {
		this.semesterCode = semesterCode;
	}

	public String getScheduleingTaskId() {
		return scheduleingTaskId;
	}

	public void setScheduleingTaskId(String scheduleingTaskId) {
		this.scheduleingTaskId = scheduleingTaskId;
	}

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public void setTheoreticalTaskId(String theoreticalTaskId) {
		this.theoreticalTaskId = theoreticalTaskId;
	}

	public Integer getAdjustShutType() {
		return adjustShutType;
	}

	public void setAdjustShutType(Integer adjustShutType) {
		this.adjustShutType = adjustShutType;
	}

	public Integer getAdjustShutOption() {
		return adjustShutOption;
	}

	public void setAdjustShutOption(Integer adjustShutOption) {
		this.adjustShutOption = adjustShutOption;
	}

	public String getAdjustShutReason() {
		return adjustShutReason;
	}

	public void setAdjustShutReason(String adjustShutReason) {
		this.adjustShutReason = adjustShutReason;
	}

	public String getAdjustWeek() {
		return adjustWeek;
	}

	public void setAdjustWeek(String adjustWeek) {
		this.adjustWeek = adjustWeek;
	}

	public String getAdjustBeforeWeek() {
		return adjustBeforeWeek;
	}

	public void setAdjustBeforeWeek(String adjustBeforeWeek) {
		this.adjustBeforeWeek = adjustBeforeWeek;
	}

	public String getAdjustToWeek() {
		return adjustToWeek;
	}

	public void setAdjustToWeek(String adjustToWeek) {
		this.adjustToWeek = adjustToWeek;
	}

	public String getAdjustBeforeSection() {
		return adjustBeforeSection;
	}

	public void setAdjustBeforeSection(String adjustBeforeSection) {
		this.adjustBeforeSection = adjustBeforeSection;
	}

	public String getAdjustToSection() {
		return adjustToSection;
	}

	public void setAdjustToSection(String adjustToSection) {
		this.adjustToSection = adjustToSection;
	}

	public String getAdjustBeforeTeacherIds() {
		return adjustBeforeTeacherIds;
	}

	public void setAdjustBeforeTeacherIds(String adjustBeforeTeacherIds) {
		this.adjustBeforeTeacherIds = adjustBeforeTeacherIds;
	}

	public String getAdjustToTeacherIds() {
		return adjustToTeacherIds;
	}

	public void setAdjustToTeacherIds(String adjustToTeacherIds) {
		this.adjustToTeacherIds = adjustToTeacherIds;
	}

	public String getAdjustBeforeClassroom() {
		return adjustBeforeClassroom;
	}

	public void setAdjustBeforeClassroom(String adjustBeforeClassroom) {
		this.adjustBeforeClassroom = adjustBeforeClassroom;
	}

	public String getAdjustToClassroom() {
		return adjustToClassroom;
	}

	public void setAdjustToClassroom(String adjustToClassroom) {
		this.adjustToClassroom = adjustToClassroom;
	}

	public String getAdjustToVenueId() {
		return adjustToVenueId;
	}

	public void setAdjustToVenueId(String adjustToVenueId) {
		this.adjustToVenueId = adjustToVenueId;
	}

	public Integer getClassClashStatus() {
		return classClashStatus;
	}

	public void setClassClashStatus(Integer classClashStatus) {
		this.classClashStatus = classClashStatus;
	}

	public Integer getTeacherClashStatus() {
		return teacherClashStatus;
	}

	public void setTeacherClashStatus(Integer teacherClashStatus) {
		this.teacherClashStatus = teacherClashStatus;
	}

	public Integer getTeachroomClashStatus() {
		return teachroomClashStatus;
	}

	public void setTeachroomClashStatus(Integer teachroomClashStatus) {
		this.teachroomClashStatus = teachroomClashStatus;
	}

	public int getIsAdmin() {
		return isAdmin;
	}

	public void setIsAdmin(int isAdmin) {
		this.isAdmin = isAdmin;
	}
}
