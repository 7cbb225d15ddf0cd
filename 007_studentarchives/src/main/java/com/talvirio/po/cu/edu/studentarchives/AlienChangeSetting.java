/*
 * Maps one row of STU_ALIEN_CHANGE_SETTING to a plain JPA entity with getters and setters and no
 * logic of its own. Its three status codes line up with columns elsewhere in this package.
 * schoolStatusCode and archievesStatusCode match the same-named columns of STU_ARCHIVES_REGISTER,
 * and currentStatusCode matches the student's current_status_code that the roster views read. It
 * is the only entity here that implements Serializable.
 */
package com.talvirio.po.cu.edu.studentarchives;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 异动类别设置: 异动后的各状态; 异动记录按类别代码引用它
 */
@Entity
@Table(name = "STU_ALIEN_CHANGE_SETTING")
public class AlienChangeSetting implements Serializable {

	/**
	 * settingId is the primary key and categoryCode is an ordinary column, so the mapping itself
	 * does not stop two settings from sharing a category code.
	 */
	@Id
	private String settingId;

	private String categoryCode;

	private String categoryName;

	private Integer isEnabled;

	private String schoolStatusCode;

	private String currentStatusCode;

	private String archievesStatusCode;

	/**
	 * canBeConfirmedClass and confirmClassCode are stored as given; nothing in the entity ties one
	 * to the other, so keeping them consistent is up to the caller.
	 */
	private Integer canBeConfirmedClass;

	private String confirmClassCode;

	/**
	 * Stored with date and time. updateTime and updateUserId are not filled in by the mapping, so
	 * callers set them on each change.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date updateTime;

	private String updateUserId;

	public String getSettingId() {
		return settingId;
	}

	public void setSettingId(String settingId) {
		this.settingId = settingId;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public Integer getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(Integer isEnabled) {
		this.isEnabled = isEnabled;
	}

	public String getSchoolStatusCode() {
		return schoolStatusCode;
	}

	public void setSchoolStatusCode(String schoolStatusCode) {
		this.schoolStatusCode = schoolStatusCode;
	}

	public String getCurrentStatusCode() {
		return currentStatusCode;
	}

	public void setCurrentStatusCode(String currentStatusCode) {
		this.currentStatusCode = currentStatusCode;
	}

	public String getArchievesStatusCode() {
		return archievesStatusCode;
	}

	public void setArchievesStatusCode(String archievesStatusCode) {
		this.archievesStatusCode = archievesStatusCode;
	}

	public Integer getCanBeConfirmedClass() {
		return canBeConfirmedClass;
	}

	public void setCanBeConfirmedClass(Integer canBeConfirmedClass) {
		this.canBeConfirmedClass = canBeConfirmedClass;
	}

	public String getConfirmClassCode() {
		return confirmClassCode;
	}

	public void setConfirmClassCode(String confirmClassCode) {
		this.confirmClassCode = confirmClassCode;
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
