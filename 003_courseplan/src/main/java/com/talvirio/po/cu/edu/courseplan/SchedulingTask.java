/*
 * Stores one scheduled placement of a theoretical teaching class: the weeks, day and sections it
 * meets, its campus, building and venue, plus lock and audit data. Each link is held twice: as a
 * writable id string and as a read-only association on the same column, marked insertable and
 * updatable false. Only the id string changes the link, and the association object reflects a new
 * id only after a reload. None of the three associations declares a foreign-key constraint. No
 * generator is declared, so schedulingTaskId must be assigned before persisting.
 */
package com.talvirio.po.cu.edu.courseplan;

import com.talvirio.po.udf.Building;
import com.talvirio.po.udf.Venue;

import java.util.Date;

import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * 排课结果: 理论教学班在某些周的某天某几节与场地
 */
@Entity
@Table(name = "CP_SCHEDULING_TASK")
public class SchedulingTask {

	@Id
	private String schedulingTaskId;

	/**
	 * ScheduleForLesson reads the year and semester from this row, not from the theoretical task,
	 * so they must be kept in step with that task.
	 */
	private Integer academicYear;

	private String semesterCode;

	/**
	 * ScheduleForLesson inner-joins this id to CP_THEORETICAL_TASK and keeps only non-deleted
	 * tasks, so a placement whose task is missing or deleted drops out of that view.
	 */
	private String theoreticalTaskId;

	private String courseArrangeWeekly;

	/**
	 * Read by ScheduleForLesson together with courseArrangeSection and singleOrDoubleWeek.
	 */
	private String courseArrangeWeekList;

	private Integer arrangeWeekNumber;

	private String courseArrangeWeek;

	private String courseArrangeSection;

	private Integer singleOrDoubleWeek;

	private Integer continBlwdwnCount;

	private String campusId;

	private String buildingId;

	/**
	 * Exposed by ScheduleForLesson as roomId; it is also the column behind the venue association.
	 */
	private String venueId;

	private String venueTypeCode;

	/**
	 * Decides the lesson's teachers in TASK_TEACHERS. Null or '-1' means the theoretical class's
	 * teachers. Any other value means the ScheduleTeacher rows for this task, and the value itself
	 * is not read as a teacher id.
	 */
	private String teacherId;

	private Integer schedulingType;

	private Integer lockStatus;

	private String createUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	private String updateUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date updateTime;

	/**
	 * Lazy, so getTheoreticalTask returns a proxy that loads on first use and needs an open
	 * session at that moment.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "theoreticalTaskId", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private TheoreticalTask theoreticalTask;

	/**
	 * Loaded eagerly, the ManyToOne default. With NotFound IGNORE, a buildingId that matches no
	 * Building yields null instead of an error.
	 */
	@ManyToOne
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "buildingId", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private Building building;

	/**
	 * Follows the same rules as building, keyed by venueId.
	 */
	@ManyToOne
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "venueId", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private Venue venue;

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

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public void setTheoreticalTaskId(String theoreticalTaskId) {
		this.theoreticalTaskId = theoreticalTaskId;
	}

	public String getCourseArrangeWeekly() {
		return courseArrangeWeekly;
	}

	public void setCourseArrangeWeekly(String courseArrangeWeekly) {
		this.courseArrangeWeekly = courseArrangeWeekly;
	}

	public String getCourseArrangeWeekList() {
		return courseArrangeWeekList;
	}

	public void setCourseArrangeWeekList(String courseArrangeWeekList) {
		this.courseArrangeWeekList = courseArrangeWeekList;
	}

	public Integer getArrangeWeekNumber() {
		return arrangeWeekNumber;
	}

	public void setArrangeWeekNumber(Integer arrangeWeekNumber) {
		this.arrangeWeekNumber = arrangeWeekNumber;
	}

	public String getCourseArrangeWeek() {
		return courseArrangeWeek;
	}

	public void setCourseArrangeWeek(String courseArrangeWeek) {
		this.courseArrangeWeek = courseArrangeWeek;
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

	public Integer getContinBlwdwnCount() {
		return continBlwdwnCount;
	}

	public void setContinBlwdwnCount(Integer continBlwdwnCount) {
		this.continBlwdwnCount = continBlwdwnCount;
	}

	public String getCampusId() {
		return campusId;
	}

	public void setCampusId(String campusId) {
		this.campusId = campusId;
	}

	public String getBuildingId() {
		return buildingId;
	}

	public void setBuildingId(String buildingId) {
		this.buildingId = buildingId;
	}

	public String getVenueId() {
		return venueId;
	}

	public void setVenueId(String venueId) {
		this.venueId = venueId;
	}

	public String getVenueTypeCode() {
		return venueTypeCode;
	}

	public void setVenueTypeCode(String venueTypeCode) {
		this.venueTypeCode = venueTypeCode;
	}

	public String getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(String teacherId) {
		this.teacherId = teacherId;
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

	public String getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public TheoreticalTask getTheoreticalTask() {
		return theoreticalTask;
	}

	public Building getBuilding() {
		return building;
	}

	public Venue getVenue() {
		return venue;
	}
}
