/*
 * Writable entity mapped to SCORE_RELEASE_TIME, holding a release status and an operation time for
 * one academic year and semester. ReleaseTimeResult left-joins this table on academicYear and
 * semesterCode, so these must equal the school calendar's values for the status to show in that
 * list.
 */
package com.talvirio.po.cu.edu.score;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 成绩发布: 一个学年学期的发布状态
 */
@Entity
@Table(name = "SCORE_RELEASE_TIME")
public class ReleaseTime {

	@Id
	private String releaseTimeId;

	private Integer academicYear;

	private String semesterCode;

	private Integer releaseStatus; // 0未发布；1已发布

	/**
	 * TemporalType.TIMESTAMP keeps both date and time.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date operateTime;

	public String getReleaseTimeId() {
		return releaseTimeId;
	}

	public void setReleaseTimeId(String releaseTimeId) {
		this.releaseTimeId = releaseTimeId;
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

	public Integer getReleaseStatus() {
		return releaseStatus;
	}

	public void setReleaseStatus(Integer releaseStatus) {
		this.releaseStatus = releaseStatus;
	}

	public Date getOperateTime() {
		return operateTime;
	}

	public void setOperateTime(Date operateTime) {
		this.operateTime = operateTime;
	}
}
