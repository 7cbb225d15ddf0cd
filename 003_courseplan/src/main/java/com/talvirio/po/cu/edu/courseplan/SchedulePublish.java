/*
 * Records whether the timetable of one time-settings term has been published. SchedulePublishView
 * left-joins this table onto CP_TIME_SETTINGS to report the status per term. The audit fields are
 * plain values that the caller sets.
 */
package com.talvirio.po.cu.edu.courseplan;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 课表发布: 某学期(排课时间设置)的课表是否发布, publishStatus 1 为已发布
 */
@Entity
@Table(name = "CP_SCHEDULE_PUBLISH")
public class SchedulePublish {

	/**
	 * No generator is declared, so the id must be assigned before persisting.
	 */
	@Id
	private String schedulePublishId;

	/**
	 * SchedulePublishView keys its rows by this id, so keep at most one publish row per
	 * time-settings row, or that view would return repeated ids.
	 */
	private String timeSettingsId;

	private Integer publishStatus;

	private String createUserId;

	/**
	 * TIMESTAMP keeps the time of day, not only the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	private String updateUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date updateTime;

	public String getSchedulePublishId() {
		return schedulePublishId;
	}

	public void setSchedulePublishId(String schedulePublishId) {
		this.schedulePublishId = schedulePublishId;
	}

	public String getTimeSettingsId() {
		return timeSettingsId;
	}

	public void setTimeSettingsId(String timeSettingsId) {
		this.timeSettingsId = timeSettingsId;
	}

	public Integer getPublishStatus() {
		return publishStatus;
	}

	public void setPublishStatus(Integer publishStatus) {
		this.publishStatus = publishStatus;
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
