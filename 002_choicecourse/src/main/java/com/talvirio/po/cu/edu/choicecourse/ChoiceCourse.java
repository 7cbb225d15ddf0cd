/*
 * Writable JPA mapping of the CHOICE_COURSE table, linking a course to a choice round.
 */
package com.talvirio.po.cu.edu.choicecourse;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 选课轮次的课程
 */
@Entity
@Table(name = "CHOICE_COURSE")
public class ChoiceCourse {

	/**
	 * No generator is declared, so the caller assigns this id.
	 */
	@Id
	private String choiceCourseId;

	/**
	 * BatchChoiceCourse and ChoiceOpenCourse find these rows by course_id and match round_id
	 * against CHOICE_ROUND's year and semester. Both fields must therefore be set for a row to
	 * show up in those views.
	 */
	private String roundId;

	private String semesterCode;

	private String courseId;

	private String createUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	public String getChoiceCourseId() {
		return choiceCourseId;
	}

	public void setChoiceCourseId(String choiceCourseId) {
		this.choiceCourseId = choiceCourseId;
	}

	public String getRoundId() {
		return roundId;
	}

	public void setRoundId(String roundId) {
		this.roundId = roundId;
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
