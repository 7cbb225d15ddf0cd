/*
 * Stand-in for the platform's department DTO: the department's properties, readNum (the courses it is
 * the teaching unit of) and name/value for drop-down lists.
 */
package com.talvirio.udf.department.dto;

import java.util.Date;

public class DepartmentDto {

	private String departmentId;

	private String departmentNo;

	private String departmentName;

	private String departmentTypeCode;

	private Integer isStartClass;

	private String campusId;

	private Date updateTime;

	private String updateUserId;

	private Integer readNum;

	private String name;

	private String value;

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getDepartmentNo() {
		return departmentNo;
	}

	public void setDepartmentNo(String departmentNo) {
		this.departmentNo = departmentNo;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getDepartmentTypeCode() {
		return departmentTypeCode;
	}

	public void setDepartmentTypeCode(String departmentTypeCode) {
		this.departmentTypeCode = departmentTypeCode;
	}

	public Integer getIsStartClass() {
		return isStartClass;
	}

	public void setIsStartClass(Integer isStartClass) {
		this.isStartClass = isStartClass;
	}

	public String getCampusId() {
		return campusId;
	}

	public void setCampusId(String campusId) {
		this.campusId = campusId;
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

	public Integer getReadNum() {
		return readNum;
	}

	public void setReadNum(Integer readNum) {
		this.readNum = readNum;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
