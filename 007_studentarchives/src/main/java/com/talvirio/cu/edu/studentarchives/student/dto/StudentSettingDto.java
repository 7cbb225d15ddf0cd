/*
 * Holds one student profile-edit window: an id, begin and end times as unparsed strings, and the
 * field entries that window covers.
 */
package com.talvirio.cu.edu.studentarchives.student.dto;

import java.util.List;

/**
 * 学生修改个人信息的设置: 开放时间(yyyy-MM-dd HH:mm)与字段
 */
public class StudentSettingDto {

	private String settingId;

	private String beginTime;

	private String endTime;

	private List<StudentSettingFieldsDto> fields;

	public String getSettingId() {
		return settingId;
	}

	public void setSettingId(String settingId) {
		this.settingId = settingId;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public List<StudentSettingFieldsDto> getFields() {
		return fields;
	}

	/**
	 * Stores the caller's list reference as given, so later changes to that list show through
	 * getFields.
	 */
	public void setFields(List<StudentSettingFieldsDto> fields) {
		this.fields = fields;
	}
}
