/*
 * Maps STU_CLASS_INFO, the class row that the roster and count views join on class_id and then
 * follow to UDF_MAJOR through majorId. Each foreign key is held twice: a String id that gets
 * written, and a lazy many-to-one on the same column that is read-only and has only a getter. To
 * point a class at another major, campus, venue or teacher, set the id. The associated object
 * stays as loaded until the entity is read again.
 */
package com.talvirio.po.cu.edu.studentarchives;

import com.talvirio.po.udf.Campus;
import com.talvirio.po.udf.Major;
import com.talvirio.po.udf.Teacher;
import com.talvirio.po.udf.Venue;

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
 * 行政班级; userId 为班主任
 */
@Entity
@Table(name = "STU_CLASS_INFO")
public class ClassInfo {

	@Id
	private String classId;

	private String className;

	private String classNo;

	private Integer grade;

	/**
	 * The views inner-join UDF_MAJOR on this column, so a class whose majorId is null or unmatched
	 * has its students left out of StudentRoll, StudentRegister and StudentCount. The major also
	 * supplies training_level_code and the department.
	 */
	private String majorId;

	/**
	 * Lazy, so getMajor and the other association getters return proxies whose fields load on
	 * first access. That first access needs the session to still be open.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "majorId", insertable = false, updatable = false)
	private Major major;

	private String campusId;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "campusId", insertable = false, updatable = false)
	private Campus campus;

	private String venueId;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "venueId", insertable = false, updatable = false)
	private Venue venue;

	/**
	 * This column is also the join column of the Teacher association below, so the head teacher is
	 * the Teacher row with this user id.
	 */
	private String userId;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "userId", insertable = false, updatable = false)
	private Teacher user;

	private Integer presetNumber;

	private String remark;

	/**
	 * isDeleted and isEnabled are separate nullable flags. None of the views in this package
	 * filter on either, so deleted or disabled classes still appear in them.
	 */
	private Integer isDeleted;

	private Integer isEnabled;

	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	private String createUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date updateTime;

	private String updateUserId;

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getClassNo() {
		return classNo;
	}

	public void setClassNo(String classNo) {
		this.classNo = classNo;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public Major getMajor() {
		return major;
	}

	public String getCampusId() {
		return campusId;
	}

	public void setCampusId(String campusId) {
		this.campusId = campusId;
	}

	public Campus getCampus() {
		return campus;
	}

	public String getVenueId() {
		return venueId;
	}

	public void setVenueId(String venueId) {
		this.venueId = venueId;
	}

	public Venue getVenue() {
		return venue;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Teacher getUser() {
		return user;
	}

	public Integer getPresetNumber() {
		return presetNumber;
	}

	public void setPresetNumber(Integer presetNumber) {
		this.presetNumber = presetNumber;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}

	public Integer getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(Integer isEnabled) {
		this.isEnabled = isEnabled;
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
