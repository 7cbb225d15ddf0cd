/*
 * Stand-in for the platform's department query; departmentClassCode is matched against
 * Department.departmentTypeCode.
 */
package com.talvirio.udf.department.dto;

import java.util.List;

public class DepartmentQueryDto {

	private String departmentNo;

	private String departmentName;

	private String departmentClassCode;

	private String campusId;

	private List<String> departmentIdList;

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

	public String getDepartmentClassCode() {
		return departmentClassCode;
	}

	public void setDepartmentClassCode(String departmentClassCode) {
		this.departmentClassCode = departmentClassCode;
	}

	public String getCampusId() {
		return campusId;
	}

	public void setCampusId(String campusId) {
		this.campusId = campusId;
	}

	public List<String> getDepartmentIdList() {
		return departmentIdList;
	}

	public void setDepartmentIdList(List<String> departmentIdList) {
		this.departmentIdList = departmentIdList;
	}
}
