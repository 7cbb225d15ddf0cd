/*
 * Describes one open window: the department it belongs to (by id, number and name) or the module
 * it belongs to, plus its begin and end times.
 */
package com.talvirio.cu.edu.trainplan.timeSet.dto;

import java.util.Date;

/**
 * 院系(或模块)的开放时间
 */
public class SetTimeDto {

	private String departmentId;

	private String departmentNo;

	private String departmentName;

	/**
	 * ModuleFlag gives 1 for SetTrainPlan and 2 for StartClassPlan, as Integer values of the same
	 * type as this field.
	 */
	private Integer moduleFlag;

	/**
	 * java.util.Date is mutable and the getters return the stored instance, so changing a returned
	 * Date changes this object. Nothing here checks that beginTime comes before endTime.
	 */
	private Date beginTime;

	private Date endTime;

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

	public Integer getModuleFlag() {
		return moduleFlag;
	}

	public void setModuleFlag(Integer moduleFlag) {
		this.moduleFlag = moduleFlag;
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
