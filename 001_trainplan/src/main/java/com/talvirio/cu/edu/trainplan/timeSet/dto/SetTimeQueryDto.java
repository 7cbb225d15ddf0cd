/*
 * Receives filters and new begin and end times for open windows from requests. Spring binding
 * turns the two time strings into Date objects through their @DateTimeFormat pattern.
 */
package com.talvirio.cu.edu.trainplan.timeSet.dto;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 开放时间的查询与设置; departmentIds 为逗号分隔的院系 id, 时间为 yyyy-MM-dd HH:mm:ss
 */
public class SetTimeQueryDto {

	private Integer moduleFlag;

	private String departmentNo;

	private String departmentName;

	/**
	 * The ids are kept as one String. A value such as a,b,c is not split here, so callers must
	 * split it themselves.
	 */
	private String departmentIds;

	/**
	 * HH reads a 24-hour clock. A request value in any other shape fails binding for this field
	 * rather than becoming null.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	private Date beginTime;

	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	private Date endTime;

	public Integer getModuleFlag() {
		return moduleFlag;
	}

	public void setModuleFlag(Integer moduleFlag) {
		this.moduleFlag = moduleFlag;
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

	public String getDepartmentIds() {
		return departmentIds;
	}

	public void setDepartmentIds(String departmentIds) {
		this.departmentIds = departmentIds;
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
}
