/*
 * Carries the optional filters for looking up course-offering departments; each field starts as
 * null and changes only through its own plain setter.
 */
package com.talvirio.cu.edu.trainplan.courseDepartment.dto;

/**
 * 开课单位查询条件
 */
public class CourseDepartmentQueryDto {

	/**
	 * departmentNo and departmentName are stored exactly as given; nothing here trims or reshapes
	 * them.
	 */
	private String departmentNo;

	private String departmentName;

	/**
	 * This is a boxed Integer, so null (not set) stays distinct from 0.
	 */
	private Integer isStartClass;

	private String departmentTypeCode;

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

	public Integer getIsStartClass() {
		return isStartClass;
	}

	public void setIsStartClass(Integer isStartClass) {
		this.isStartClass = isStartClass;
	}

	public String getDepartmentTypeCode() {
		return departmentTypeCode;
	}

	public void setDepartmentTypeCode(String departmentTypeCode) {
		this.departmentTypeCode = departmentTypeCode;
	}
}
