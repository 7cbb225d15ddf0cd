/*
 * Holds one change-category setting: its code and name, an Integer enable flag, and three status
 * codes, each linked through @Dictionary to a companion name field. Values are only stored and
 * returned, and no accessor checks, converts or fills a name from its code.
 */
package com.talvirio.cu.edu.studentarchives.alienchange.dto;

import com.talvirio.component.annotation.Dictionary;

/**
 * 异动类别设置
 */
public class AlienChangeSettingDto {

	/**
	 * Integer row position with no annotation; nothing in the class assigns it.
	 */
	private Integer index;

	private String settingId;

	private String categoryCode;

	private String categoryName;

	/**
	 * Integer rather than boolean, so null is possible as a third state, and the class gives no
	 * meaning to particular values. The getter getIsEnabled exposes a bean property named
	 * isEnabled.
	 */
	private Integer isEnabled;

	/**
	 * targetField must match the schoolStatusCodeName field name exactly, since it is an unchecked
	 * string. The same rule holds for the two annotated codes below and their name fields.
	 */
	@Dictionary(code = "GTA_SCHOOL_STATUS", targetField = "schoolStatusCodeName")
	private String schoolStatusCode;

	private String schoolStatusCodeName;

	@Dictionary(code = "XSDQZT", targetField = "currentStatusCodeName")
	private String currentStatusCode;

	private String currentStatusCodeName;

	@Dictionary(code = "GTA_ARCHIEVES_STATUS", targetField = "archievesStatusCodeName")
	private String archievesStatusCode;

	private String archievesStatusCodeName;

	/**
	 * canBeConfirmedClass is an Integer flag and confirmClassCode a plain string. No code in the
	 * class ties one to the other, so a code may be set while the flag is null.
	 */
	private Integer canBeConfirmedClass;

	private String confirmClassCode;

	public Integer getIndex() {
		return index;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}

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

	public String getSchoolStatusCodeName() {
		return schoolStatusCodeName;
	}

	public void setSchoolStatusCodeName(String schoolStatusCodeName) {
		this.schoolStatusCodeName = schoolStatusCodeName;
	}

	public String getCurrentStatusCode() {
		return currentStatusCode;
	}

	public void setCurrentStatusCode(String currentStatusCode) {
		this.currentStatusCode = currentStatusCode;
	}

	public String getCurrentStatusCodeName() {
		return currentStatusCodeName;
	}

	public void setCurrentStatusCodeName(String currentStatusCodeName) {
		this.currentStatusCodeName = currentStatusCodeName;
	}

	public String getArchievesStatusCode() {
		return archievesStatusCode;
	}

	public void setArchievesStatusCode(String archievesStatusCode) {
		this.archievesStatusCode = archievesStatusCode;
	}

	public String getArchievesStatusCodeName() {
		return archievesStatusCodeName;
	}

	public void setArchievesStatusCodeName(String archievesStatusCodeName) {
		this.archievesStatusCodeName = archievesStatusCodeName;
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
}
