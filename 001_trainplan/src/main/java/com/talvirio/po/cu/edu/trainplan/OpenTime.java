/*
 * Stores, in TRAIN_OPEN_TIME, a begin and end timestamp for a module flag and a department. It
 * also records who created and last updated the row, and when. It is a plain mutable entity whose
 * fields are set through setters and persisted as they stand.
 */
package com.talvirio.po.cu.edu.trainplan;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 开放时间: 某功能模块(ModuleFlag)的开放起止时间, 培养方案按院系设置
 */
@Entity
@Table(name = "TRAIN_OPEN_TIME")
public class OpenTime {

	/**
	 * No generator is declared, so the id must be set with setOpenTimeId before the entity is
	 * persisted.
	 */
	@Id
	private String openTimeId;

	private Integer moduleFlag;

	private String departmentId;

	/**
	 * TIMESTAMP keeps the time of day as well as the date, so an opening window can start or end
	 * partway through a day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date beginTime;

	@Temporal(TemporalType.TIMESTAMP)
	private Date endTime;

	/**
	 * The create and update fields are written only through their setters; nothing in this class
	 * fills them in.
	 */
	private String createUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	private String updateUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date updateTime;

	public String getOpenTimeId() {
		return openTimeId;
	}

	public void setOpenTimeId(String openTimeId) {
		this.openTimeId = openTimeId;
	}

	public Integer getModuleFlag() {
		return moduleFlag;
	}

	public void setModuleFlag(Integer moduleFlag) {
		this.moduleFlag = moduleFlag;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public Date getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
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
