/*
 * Maps one row of TRAIN_START_CLASS_PLAN: a course or link offered to a grade major in an academic
 * year and semester, with its periods, check way and course codes held as its own columns. Three
 * lazy many-to-one links, to the training plan, the grade major and the course, reuse the id
 * columns and are read-only, so the string id fields are what gets written. StartTheClassPlan
 * lists only rows whose tempFlag is 0. pId ties a modification request to the plan row it changes.
 */
package com.talvirio.po.cu.edu.trainplan;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 开课计划: 某学年学期某年级专业开设的一门课程或环节; 变更申请是其中 changeType 非空白的行(修改时为子行, pId 指向原行)
 */
@Entity
@Table(name = "TRAIN_START_CLASS_PLAN")
public class StartClassPlan {

	/**
	 * No generator is declared, so startclassPlanId must be assigned before persisting.
	 * StartTheClassPlan builds its row ids from this value followed by an underscore and a class
	 * id.
	 */
	@Id
	private String startclassPlanId;

	/**
	 * The id fields are the writable side of each link; set them to change which plan, grade major
	 * or course a row points to.
	 */
	private String majorTheoryId;

	/**
	 * Shares the majorTheoryId column but is neither inserted nor updated. After setMajorTheoryId,
	 * a loaded instance still shows the old plan here until the entity is read again. Being lazy,
	 * it loads on first access, which needs an open session.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "majorTheoryId", insertable = false, updatable = false)
	private MajorTheory majorTheory;

	private String gradeMajorId;

	/**
	 * Read-only and lazy like majorTheory; it follows gradeMajorId only after a reload.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "gradeMajorId", insertable = false, updatable = false)
	private GradeMajor gradeMajor;

	private String courseId;

	/**
	 * Read-only and lazy like majorTheory. StartTheClassPlan inner-joins TRAIN_COURSE on this
	 * course id, so a plan whose course row is missing does not appear there.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "courseId", insertable = false, updatable = false)
	private Course course;

	private Integer academicYear;

	private String semesterCode;

	private Integer classType;

	/**
	 * Period and week figures are held on this row, separate from the linked training plan row;
	 * nothing here derives totalPeriod from the parts.
	 */
	private Integer totalPeriod;

	private Integer theoryPeriod;

	private Integer experiPeriod;

	private Integer practicePeriod;

	private Integer otherPeriod;

	private Integer weekPeriod;

	private Integer weekNum;

	private String checkWayCode;

	private String courseTypeCode;

	private String courseAttributeCode;

	private Integer isCoreCurriculum;

	/**
	 * Change-request rows are told apart from ordinary rows by this field, as the class comment
	 * states.
	 */
	private Integer changeType;

	private Integer auditResult;

	/**
	 * StartTheClassPlan selects only rows with temp_flag = 0, so a row with any other value, or
	 * with null, is left out of that view.
	 */
	private Integer tempFlag;

	/** 修改申请的原开课计划 id */
	private String pId;

	private String createUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	private String updateUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date updateTime;

	public String getStartclassPlanId() {
		return startclassPlanId;
	}

	public void setStartclassPlanId(String startclassPlanId) {
		this.startclassPlanId = startclassPlanId;
	}

	public String getMajorTheoryId() {
		return majorTheoryId;
	}

	public void setMajorTheoryId(String majorTheoryId) {
		this.majorTheoryId = majorTheoryId;
	}

	public MajorTheory getMajorTheory() {
		return majorTheory;
	}

	public String getGradeMajorId() {
		return gradeMajorId;
	}

	public void setGradeMajorId(String gradeMajorId) {
		this.gradeMajorId = gradeMajorId;
	}

	public GradeMajor getGradeMajor() {
		return gradeMajor;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public Course getCourse() {
		return course;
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

	public Integer getClassType() {
		return classType;
	}

	public void setClassType(Integer classType) {
		this.classType = classType;
	}

	public Integer getTotalPeriod() {
		return totalPeriod;
	}

	public void setTotalPeriod(Integer totalPeriod) {
		this.totalPeriod = totalPeriod;
	}

	public Integer getTheoryPeriod() {
		return theoryPeriod;
	}

	public void setTheoryPeriod(Integer theoryPeriod) {
		this.theoryPeriod = theoryPeriod;
	}

	public Integer getExperiPeriod() {
		return experiPeriod;
	}

	public void setExperiPeriod(Integer experiPeriod) {
		this.experiPeriod = experiPeriod;
	}

	public Integer getPracticePeriod() {
		return practicePeriod;
	}

	public void setPracticePeriod(Integer practicePeriod) {
		this.practicePeriod = practicePeriod;
	}

	public Integer getOtherPeriod() {
		return otherPeriod;
	}

	public void setOtherPeriod(Integer otherPeriod) {
		this.otherPeriod = otherPeriod;
	}

	public Integer getWeekPeriod() {
		return weekPeriod;
	}

	public void setWeekPeriod(Integer weekPeriod) {
		this.weekPeriod = weekPeriod;
	}

	public Integer getWeekNum() {
		return weekNum;
	}

	public void setWeekNum(Integer weekNum) {
		this.weekNum = weekNum;
	}

	public String getCheckWayCode() {
		return checkWayCode;
	}

	public void setCheckWayCode(String checkWayCode) {
		this.checkWayCode = checkWayCode;
	}

	public String getCourseTypeCode() {
		return courseTypeCode;
	}

	public void setCourseTypeCode(String courseTypeCode) {
		this.courseTypeCode = courseTypeCode;
	}

	public String getCourseAttributeCode() {
		return courseAttributeCode;
	}

	public void setCourseAttributeCode(String courseAttributeCode) {
		this.courseAttributeCode = courseAttributeCode;
	}

	public Integer getIsCoreCurriculum() {
		return isCoreCurriculum;
	}

	public void setIsCoreCurriculum(Integer isCoreCurriculum) {
		this.isCoreCurriculum = isCoreCurriculum;
	}

	public Integer getChangeType() {
		return changeType;
	}

	public void setChangeType(Integer changeType) {
		this.changeType = changeType;
	}

	public Integer getAuditResult() {
		return auditResult;
	}

	public void setAuditResult(Integer auditResult) {
		this.auditResult = auditResult;
	}

	public Integer getTempFlag() {
		return tempFlag;
	}

	public void setTempFlag(Integer tempFlag) {
		this.tempFlag = tempFlag;
	}

	/**
	 * Named getpId rather than getPId so that JavaBeans introspection derives the property name
	 * pId, which matches the field.
	 */
	public String getpId() {
		return pId;
	}

	public void setpId(String pId) {
		this.pId = pId;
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
}
