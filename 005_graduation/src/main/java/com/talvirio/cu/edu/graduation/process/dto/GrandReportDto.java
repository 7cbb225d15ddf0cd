/*
 * Holds one line of a graduation-rate report: the year, the department and major it belongs to,
 * head counts per outcome, and a rate. It is a passive holder with no calculation, so every count
 * and the rate must be filled in by whoever builds it.
 */
package com.talvirio.cu.edu.graduation.process.dto;

/**
 * 毕业率统计
 */
public class GrandReportDto {

	private Integer graduateYear;

	private String departmentId;

	private String departmentName;

	private String majorId;

	private String majorName;

	/**
	 * The counts are boxed Integers that stay null until set, so adding them up without a null
	 * check throws NullPointerException on auto-unboxing.
	 */
	private Integer allCount;

	private Integer graduateCount;

	private Integer completeCount;

	private Integer delayCount;

	private Integer unOperateCount;

	/**
	 * Kept as a String rather than a number, so it is shown as given and must be parsed before any
	 * numeric comparison.
	 */
	private String rate;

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

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getMajorName() {
		return majorName;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
	}

	public Integer getAllCount() {
		return allCount;
	}

	public void setAllCount(Integer allCount) {
		this.allCount = allCount;
	}

	public Integer getGraduateCount() {
		return graduateCount;
	}

	public void setGraduateCount(Integer graduateCount) {
		this.graduateCount = graduateCount;
	}

	public Integer getCompleteCount() {
		return completeCount;
	}

	public void setCompleteCount(Integer completeCount) {
		this.completeCount = completeCount;
	}

	public Integer getDelayCount() {
		return delayCount;
	}

	public void setDelayCount(Integer delayCount) {
		this.delayCount = delayCount;
	}

	public Integer getUnOperateCount() {
		return unOperateCount;
	}

	public void setUnOperateCount(Integer unOperateCount) {
		this.unOperateCount = unOperateCount;
	}

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}
}
