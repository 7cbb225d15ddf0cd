/*
 * JPA entity for TRAIN_MAJOR_THEORY: one course or tache placed in one grade-major's plan, with
 * its own period counts, codes and audit fields. gradeMajorId and courseId are the writable
 * foreign keys. The gradeMajor and course associations read those same columns lazily and are
 * never written. This makes the entity the owning side that GradeMajor.majorTheorys and
 * Course.majorTheorys point to, and StartClassPlan rows refer back to it in turn.
 */
package com.talvirio.po.cu.edu.trainplan;

import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 培养方案: 年级专业的一门课程或环节, 及其开课学期(第几学期, 逗号分隔)
 */
@Entity
@Table(name = "TRAIN_MAJOR_THEORY")
public class MajorTheory {

	@Id
	private String majorTheoryId;

	/**
	 * This is the writable key to the grade-major. After setGradeMajorId, an already loaded
	 * gradeMajor stays the old object until the entity is read again.
	 */
	private String gradeMajorId;

	/**
	 * This is a read-only view over gradeMajorId; without insertable and updatable set to false,
	 * JPA would map the column twice for writing.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "gradeMajorId", insertable = false, updatable = false)
	private GradeMajor gradeMajor;

	/**
	 * This is the writable key to the course; the course field below reads it lazily and has no
	 * setter.
	 */
	private String courseId;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "courseId", insertable = false, updatable = false)
	private Course course;

	/**
	 * This value is kept apart from Course.courseOrTache, and nothing here copies or compares the
	 * two, so they can differ.
	 */
	private Integer courseOrTache;

	/**
	 * A plain String: nothing here splits or checks it, so a value such as 2,4 is stored exactly
	 * as given.
	 */
	private String startclassSemester;

	/**
	 * These period and week counts belong to this plan entry and are not read from Course.
	 * weekPeriod has no counterpart on Course.
	 */
	private Integer totalPeriod;

	private Integer theoryPeriod;

	private Integer experiPeriod;

	private Integer practicePeriod;

	private Integer otherPeriod;

	private Integer weekPeriod;

	private Integer weekNum;

	/**
	 * These codes are held per plan entry, alongside the same-named codes on Course, with no check
	 * tying the two sets together.
	 */
	private String checkWayCode;

	private String courseTypeCode;

	private String courseAttributeCode;

	private String createUserId;

	/**
	 * TIMESTAMP keeps both the date and the time of day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	private String updateUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date updateTime;

	/**
	 * This is the inverse side naming the majorTheory field of StartClassPlan. The list has no
	 * setter, and edits to it are not saved.
	 */
	@OneToMany(mappedBy = "majorTheory")
	private List<StartClassPlan> startClassPlans;

	public String getMajorTheoryId() {
		return majorTheoryId;
	}

	public void setMajorTheoryId(String majorTheoryId) {
		this.majorTheoryId = majorTheoryId;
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

	public Integer getCourseOrTache() {
		return courseOrTache;
	}

	public void setCourseOrTache(Integer courseOrTache) {
		this.courseOrTache = courseOrTache;
	}

	public String getStartclassSemester() {
		return startclassSemester;
	}

	public void setStartclassSemester(String startclassSemester) {
		this.startclassSemester = startclassSemester;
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

	public List<StartClassPlan> getStartClassPlans() {
		return startClassPlans;
	}
}
