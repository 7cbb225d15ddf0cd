/*
 * Maps one row of CP_ADJUST_SHUT as a mutable JPA entity, and each getter and setter only moves
 * its field. A row points to a scheduling task, a theoretical task and a batch row through plain
 * string ids rather than mapped associations, so JPA neither loads nor checks those targets. Week,
 * section, teacher and classroom values are kept as strings in before/to pairs next to the clash
 * flags and the handling record. Both timestamps are mapped with TIMESTAMP precision.
 */
package com.talvirio.po.cu.edu.courseplan;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 调停课: 对一个排课结果的停课(停课周次)或调课(调整周次、节次、教室、教师), 及其处理
 */
@Entity
@Table(name = "CP_ADJUST_SHUT")
public class AdjustShut {

	@Id
	private String adjustShutId;

	/**
	 * Property paths in queries must use this exact name, acadmemicYear, which BatchAdjustShut and
	 * BatchLesson share.
	 */
	private Integer acadmemicYear;

	private String semesterCode;

	/**
	 * This field and the two ids below are plain string columns, not JPA relations, so removing
	 * the referenced row does nothing to this one through JPA.
	 */
	private String scheduleingTaskId;

	private String theoreticalTaskId;

	private String batchAdjustShutId;

	/**
	 * The type and option are nullable Integers with no enum mapping, so any integer can be
	 * stored. AdjustShutType.getDescribe gives a label only for the codes 0 to 3 and null for any
	 * other.
	 */
	private Integer adjustShutType;

	private Integer adjustShutOption;

	private String adjustShutReason;

	/**
	 * A lone week string sits beside the before/to week pair; this class neither parses nor
	 * validates any of these week strings.
	 */
	private String adjustWeek;

	private String adjustBeforeWeek;

	private String adjustToWeek;

	private String adjustBeforeSection;

	private String adjustToSection;

	/**
	 * shutSection stands apart from the before/to section pair, and like them it is free text with
	 * no format enforced here.
	 */
	private String shutSection;

	private String adjustBeforeTeacher;

	private String adjustToTeacher;

	private String adjustBeforeClassroom;

	private String adjustToClassroom;

	/**
	 * There are three separate clash flags, for class, teacher and room; the entity does not
	 * compute them, so each keeps whatever value its writer set.
	 */
	private Integer classClashStatus;

	private Integer teacherClashStatus;

	private Integer teachroomClashStatus;

	/**
	 * The status, opinion, dispose user and dispose time are independent fields, so setting one
	 * does not fill the others.
	 */
	private Integer handingStatus;

	private String handingOpinion;

	private String disposeUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date disposeTime;

	/**
	 * The creator and create time are plain settable fields; this class declares no lifecycle
	 * callback, so the writer must fill them.
	 */
	private String createUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	public String getAdjustShutId() {
		return adjustShutId;
	}

	public void setAdjustShutId(String adjustShutId) {
		this.adjustShutId = adjustShutId;
	}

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

	public String getBatchAdjustShutId() {
		return batchAdjustShutId;
	}

	public void setBatchAdjustShutId(String batchAdjustShutId) {
		this.batchAdjustShutId = batchAdjustShutId;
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

	public String getShutSection() {
		return shutSection;
	}

	public void setShutSection(String shutSection) {
		this.shutSection = shutSection;
	}

	public String getAdjustBeforeTeacher() {
		return adjustBeforeTeacher;
	}

	public void setAdjustBeforeTeacher(String adjustBeforeTeacher) {
		this.adjustBeforeTeacher = adjustBeforeTeacher;
	}

	public String getAdjustToTeacher() {
		return adjustToTeacher;
	}

	public void setAdjustToTeacher(String adjustToTeacher) {
		this.adjustToTeacher = adjustToTeacher;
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

	public Integer getHandingStatus() {
		return handingStatus;
	}

	public void setHandingStatus(Integer handingStatus) {
		this.handingStatus = handingStatus;
	}

	public String getHandingOpinion() {
		return handingOpinion;
	}

	public void setHandingOpinion(String handingOpinion) {
		this.handingOpinion = handingOpinion;
	}

	public String getDisposeUserId() {
		return disposeUserId;
	}

	public void setDisposeUserId(String disposeUserId) {
		this.disposeUserId = disposeUserId;
	}

	public Date getDisposeTime() {
		return disposeTime;
	}

	public void setDisposeTime(Date disposeTime) {
		this.disposeTime = disposeTime;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
