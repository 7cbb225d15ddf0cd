/*
 * Maps STU_REGISTER, one record of a student's registration for an academic year and semester.
 * StudentRegister left-joins it to each archives register row on userId, academicYear and
 * semesterCode, and reads registerStatus, isForced and remark from it. When no record exists, the
 * view reports 0, 0 and null. The student link follows the same pattern as the other entities:
 * userId is written, and the lazy student association on the same column is read-only.
 */
package com.talvirio.po.cu.edu.studentarchives;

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
 * 学期注册
 */
@Entity
@Table(name = "STU_REGISTER")
public class Register {

	@Id
	private String registerId;

	private String userId;

	/**
	 * Ignored on insert and update, so set userId instead. Read student only inside an open
	 * session, since it is fetched lazily.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "userId", insertable = false, updatable = false)
	private Student student;

	private Integer academicYear;

	private String semesterCode;

	/**
	 * A plain column with no association, independent of the archives register's classId.
	 * StudentRegister takes the class from the archives register, not from here.
	 */
	private String classId;

	private Integer registerStatus;

	/**
	 * Nullable Integer. The view coalesces it to 0 when the record is missing, so a missing record
	 * and a stored 0 look the same there.
	 */
	private Integer isForced;

	private String remark;

	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	private String createUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date updateTime;

	private String updateUserId;

	public String getRegisterId() {
		return registerId;
	}

	public void setRegisterId(String registerId) {
		this.registerId = registerId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Student getStudent() {
		return student;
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

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public Integer getRegisterStatus() {
		return registerStatus;
	}

	public void setRegisterStatus(Integer registerStatus) {
		this.registerStatus = registerStatus;
	}

	public Integer getIsForced() {
		return isForced;
	}

	public void setIsForced(Integer isForced) {
		this.isForced = isForced;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public String getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}
}
