/*
 * Mutable bean that holds the administrative classes of one teaching class, keyed by
 * theoreticalTaskId. The values sit in four comma-separated strings. It has no logic beyond a
 * getter and setter for each field.
 */
package com.talvirio.cu.edu.courseplan.arrange.dto;

/**
 * 教学班的行政班(逗号分隔的 id、名称、校区、院系)
 */
public class ScheduleClassViewDto {

	private String theoreticalTaskId;

	/**
	 * Each of these four Strings holds its whole list as one value. Nothing in this class splits,
	 * joins, trims or counts the entries, and it does not check that the four strings have the
	 * same number of items.
	 */
	private String classIds;

	private String classNames;

	private String campusIds;

	private String departmentIds;

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public void setTheoreticalTaskId(String theoreticalTaskId) {
		this.theoreticalTaskId = theoreticalTaskId;
	}

	public String getClassIds() {
		return classIds;
	}

	public void setClassIds(String classIds) {
		this.classIds = classIds;
	}

	public String getClassNames() {
		return classNames;
	}

	public void setClassNames(String classNames) {
		this.classNames = classNames;
	}

	public String getCampusIds() {
		return campusIds;
	}

	public void setCampusIds(String campusIds) {
		this.campusIds = campusIds;
	}

	public String getDepartmentIds() {
		return departmentIds;
	}

	public void setDepartmentIds(String departmentIds) {
		this.departmentIds = departmentIds;
	}
}
