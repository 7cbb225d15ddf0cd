/*
 * Maps STU_STUDENT_SETTING_FIELDS, one editable student field per row, linked to a StudentSetting
 * only through the settingId value.
 */
package com.talvirio.po.cu.edu.studentarchives;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 学生可修改的字段; fieldName 为学生表的列名
 */
@Entity
@Table(name = "STU_STUDENT_SETTING_FIELDS")
public class StudentSettingFields {

	@Id
	private String fieldId;

	private String settingId;

	/**
	 * Holds a raw column name, so renaming a student column means updating this data too.
	 * StudentUpdateLog carries the same fieldName and displayName pair.
	 */
	private String fieldName;

	private String displayName;

	/**
	 * isOpen and isEnabled are two separate nullable flags, and the entity does not combine them.
	 */
	private Integer isOpen;

	private Integer isEnabled;

	public String getFieldId() {
		return fieldId;
	}

	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}

	public String getSettingId() {
		return settingId;
	}

	public void setSettingId(String settingId) {
		this.settingId = settingId;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public Integer getIsOpen() {
		return isOpen;
	}

	public void setIsOpen(Integer isOpen) {
		this.isOpen = isOpen;
	}

	public Integer getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(Integer isEnabled) {
		this.isEnabled = isEnabled;
	}
}
