/*
 * Holds one theoretical task row, the editable record behind the read-only task entities:
 * TeacherSchedule, TeacherServiceSelectCourse and TheoreticalArrange all read CP_THEORETICAL_TASK
 * and skip rows whose is_deleted is not 0. The plain id fields are the writable columns. campus,
 * building, room and course map those same columns again as read-only associations, and the three
 * sets are loaded from the link tables by theoreticalTaskId. To change where or what a task
 * teaches, set the id field and save. The association objects show the change only after the
 * entity is reloaded.
 */
package com.talvirio.po.cu.edu.courseplan;

import com.talvirio.po.cu.edu.trainplan.Course;
import com.talvirio.po.udf.Building;
import com.talvirio.po.udf.Campus;
import com.talvirio.po.udf.Venue;

import java.util.Date;
import java.util.Set;

import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * 理论教学班(理论任务): 由学期的开课计划组成, 含行政班、任课教师与排课要求(周次、单双周、连排节数、场地、固排禁排节次)
 */
@Entity
@Table(name = "CP_THEORETICAL_TASK")
public class TheoreticalTask {

	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	private String teachingClassNo;

	private Integer teachingClassMemberCount;

	private String teachingMethodsCode;

	private Integer weeklyHours;

	private Integer continBlwdwnCount;

	private String arrangeWeeks;

	private String arrangeWeekList;

	/**
	 * TheoreticalArrange multiplies this by weeklyHours to get taskPeriod; scheduling results
	 * carry their own week counts, which are summed into arrangePeriod.
	 */
	private Integer arrangeWeekNumber;

	private Integer singleOrDoubleWeek;

	private String teachroomTypeCode;

	private String campusId;

	private String buildingId;

	private String teachroomId;

	private String solidLineSection;

	private String forbiddenLineSection;

	private String userIdList;

	private Double choiceLimit;

	/**
	 * Soft-delete flag. The views keep only rows where it is 0, so any other value, or null, drops
	 * the task from them while the row and its link rows remain.
	 */
	private Integer isDeleted;

	private String createUserId;

	/**
	 * TIMESTAMP keeps both the date and the time of day when the Date is stored.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	private String updateUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date updateTime;

	/**
	 * Read-only mirror of campusId: insertable and updatable are false so that Hibernate does not
	 * map the same column as writable twice. NotFound IGNORE yields null instead of an error when
	 * campusId names no campus row. NO_CONSTRAINT keeps schema generation from adding a foreign
	 * key.
	 */
	@ManyToOne
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "campusId", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private Campus campus;

	/**
	 * Same pattern as campus, over buildingId.
	 */
	@ManyToOne
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "buildingId", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private Building building;

	/**
	 * Same pattern as campus, over teachroomId; a room id with no matching venue row gives null.
	 */
	@ManyToOne
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "teachroomId", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private Venue room;

	/**
	 * Lazy, unlike the three associations above, which use the ManyToOne default of eager loading.
	 * Reading it after the session has closed can raise Hibernate's LazyInitializationException.
	 * Without NotFound, a dangling courseId is not turned into null.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "courseId", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private Course course;

	/**
	 * Eager, so loading a task also loads every TheoreticalClass row carrying its id. The join
	 * column is neither insertable nor updatable, so changes to this set are not written; class
	 * links must be saved or deleted as TheoreticalClass entities.
	 */
	@OneToMany(fetch = FetchType.EAGER)
	@JoinColumn(name = "theoreticalTaskId", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private Set<TheoreticalClass> classInfos;

	/**
	 * Loaded eagerly like classInfos and likewise not written through this set; teacher
	 * assignments are saved as TheoreticalTeacher entities.
	 */
	@OneToMany(fetch = FetchType.EAGER)
	@JoinColumn(name = "theoreticalTaskId", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private Set<TheoreticalTeacher> teachers;

	/**
	 * Loaded eagerly like classInfos; each element names one startclass plan the task belongs to.
	 */
	@OneToMany(fetch = FetchType.EAGER)
	@JoinColumn(name = "theoreticalTaskId", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private Set<TheoreticalStartclass> startclassPlans;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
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

	public String getTeachingMethodsCode() {
		return teachingMethodsCode;
	}

	public void setTeachingMethodsCode(String teachingMethodsCode) {
		this.teachingMethodsCode = teachingMethodsCode;
	}

	public Integer getWeeklyHours() {
		return weeklyHours;
	}

	public void setWeeklyHours(Integer weeklyHours) {
		this.weeklyHours = weeklyHours;
	}

	public Integer getContinBlwdwnCount() {
		return continBlwdwnCount;
	}

	public void setContinBlwdwnCount(Integer continBlwdwnCount) {
		this.continBlwdwnCount = continBlwdwnCount;
	}

	public String getArrangeWeeks() {
		return arrangeWeeks;
	}

	public void setArrangeWeeks(String arrangeWeeks) {
		this.arrangeWeeks = arrangeWeeks;
	}

	public String getArrangeWeekList() {
		return arrangeWeekList;
	}

	public void setArrangeWeekList(String arrangeWeekList) {
		this.arrangeWeekList = arrangeWeekList;
	}

	public Integer getArrangeWeekNumber() {
		return arrangeWeekNumber;
	}

	public void setArrangeWeekNumber(Integer arrangeWeekNumber) {
		this.arrangeWeekNumber = arrangeWeekNumber;
	}

	public Integer getSingleOrDoubleWeek() {
		return singleOrDoubleWeek;
	}

	public void setSingleOrDoubleWeek(Integer singleOrDoubleWeek) {
		this.singleOrDoubleWeek = singleOrDoubleWeek;
	}

	public String getTeachroomTypeCode() {
		return teachroomTypeCode;
	}

	public void setTeachroomTypeCode(String teachroomTypeCode) {
		this.teachroomTypeCode = teachroomTypeCode;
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

	public String getTeachroomId() {
		return teachroomId;
	}

	public void setTeachroomId(String teachroomId) {
		this.teachroomId = teachroomId;
	}

	public String getSolidLineSection() {
		return solidLineSection;
	}

	public void setSolidLineSection(String solidLineSection) {
		this.solidLineSection = solidLineSection;
	}

	public String getForbiddenLineSection() {
		return forbiddenLineSection;
	}

	public void setForbiddenLineSection(String forbiddenLineSection) {
		this.forbiddenLineSection = forbiddenLineSection;
	}

	public String getUserIdList() {
		return userIdList;
	}

	public void setUserIdList(String userIdList) {
		this.userIdList = userIdList;
	}

	public Double getChoiceLimit() {
		return choiceLimit;
	}

	public void setChoiceLimit(Double choiceLimit) {
		this.choiceLimit = choiceLimit;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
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

	/**
	 * Null when campusId is null or names no campus row, because of NotFound IGNORE.
	 */
	public Campus getCampus() {
		return campus;
	}

	public Building getBuilding() {
		return building;
	}

	public Venue getRoom() {
		return room;
	}

	public Course getCourse() {
		return course;
	}

	/**
	 * Null on a task created with new, since the field has no initializer.
	 */
	public Set<TheoreticalClass> getClassInfos() {
		return classInfos;
	}

	public Set<TheoreticalTeacher> getTeachers() {
		return teachers;
	}

	public Set<TheoreticalStartclass> getStartclassPlans() {
		return startclassPlans;
	}
}
