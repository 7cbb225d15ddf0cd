/*
 * Maps STU_STUDENT_UPDATE_LOG, one row per changed field of a student's details. Each row holds
 * the field's column name and display label in the same form as StudentSettingFields. Rows have
 * only a creation stamp and no update fields.
 */
package com.talvirio.po.cu.edu.studentarchives;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 学生信息修改日志
 */
@Entity
@Table(name = "STU_STUDENT_UPDATE_LOG")
public class StudentUpdateLog {

	@Id
	private String logId;

	/**
	 * userId is the student whose details changed, while createUserId is whoever wrote the log
	 * row, and the two may differ.
	 */
	private String userId;

	private String fieldName;

	private String displayName;

	/**
	 * The before and after values are stored as Strings whatever the column's type, so a birthday
	 * change, for example, is kept as two text values.
	 */
	private String beforeContent;

	private String afterContent;

	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	private String createUserId;

	public String getLogId() {
		return logId;
	}

	public void setLogId(String logId) {
		this.logId = logId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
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

	public String getBeforeContent() {
		return beforeContent;
	}

	public void setBeforeContent(String beforeContent) {
		this.beforeContent = beforeContent;
	}

	public String getAfterContent() {
		return afterContent;
	}

	public void setAfterContent(String afterContent) {
		this.afterContent = afterContent;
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
}
