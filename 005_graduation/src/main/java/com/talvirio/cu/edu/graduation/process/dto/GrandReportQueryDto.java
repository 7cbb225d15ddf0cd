/*
 * Holds the filters for the graduation-rate report: a grouping type, a year, and either one
 * department id or a list of them. All four fields are nullable and unchecked.
 */
package com.talvirio.cu.edu.graduation.process.dto;

import java.util.List;

/**
 * 毕业率统计查询条件: type 1 按院系, 其余按专业
 */
public class GrandReportQueryDto {

	/**
	 * An Integer that may be null; type.equals(1) throws on null, whereas
	 * Integer.valueOf(1).equals(type) returns false.
	 */
	private Integer type;

	private Integer graduateYear;

	private String departmentId;

	private List<String> departmentIdList;

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getGraduateYear() {
		return graduateYear;
	}

	public void setGraduateYear(Integer graduateYear) {
		this.graduateYear = graduateYear;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public List<String> getDepartmentIdList() {
		return departmentIdList;
	}

	public void setDepartmentIdList(List<String> departmentIdList) {
		this.departmentIdList = departmentIdList;
	}
}
