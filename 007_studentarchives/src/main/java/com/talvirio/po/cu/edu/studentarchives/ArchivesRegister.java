/*
 * Maps STU_ARCHIVES_REGISTER, the per-semester register row that StudentRoll, StudentRegister,
 * StudentCount and ArchivesCalendar all start from. A row is keyed by archivesRegisterId, while
 * userId, academicYear and semesterCode are what the views join other tables on. The class is held
 * twice: classId is the column that gets written, and classInfo is a lazy, read-only view of the
 * same column.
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
 * 学籍注册: 学生每个学年学期一条
 */
@Entity
@Table(name = "STU_ARCHIVES_REGISTER")
public class ArchivesRegister {

	@Id
	private String archivesRegisterId;

	private String userId;

	private Integer academicYear;

	private String semesterCode;

	/**
	 * Setting this is the only way to change the class. It is also the column the views inner-join
	 * STU_CLASS_INFO on, so a row with a null or unmatched classId drops out of StudentRoll,
	 * StudentRegister and StudentCount.
	 */
	private String classId;

	/**
	 * insertable and updatable false make Hibernate ignore this association on write. setClassId
	 * does not refresh an already loaded classInfo, and reading it lazily needs an open session.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "classId", insertable = false, updatable = false)
	private ClassInfo classInfo;

	/**
	 * StudentCount counts only rows whose school_status_code is '1'.
	 */
	private String schoolStatusCode;

	private String archievesStatusCode;

	private String remark;

	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	private String createUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date updateTime;

	private String updateUserId;

	public String getArchivesRegisterId() {
		return archivesRegisterId;
	}

	public void setArchivesRegisterId(String archivesRegisterId) {
		this.archivesRegisterId = archivesRegisterId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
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

	public ClassInfo getClassInfo() {
		return classInfo;
	}

	public String getSchoolStatusCode() {
		return schoolStatusCode;
	}

	public void setSchoolStatusCode(String schoolStatusCode) {
		this.schoolStatusCode = schoolStatusCode;
	}

	public String getArchievesStatusCode() {
		return archievesStatusCode;
	}

	public void setArchievesStatusCode(String archievesStatusCode) {
		this.archievesStatusCode = archievesStatusCode;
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
