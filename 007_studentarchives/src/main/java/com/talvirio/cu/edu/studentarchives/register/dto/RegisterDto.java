/*
 * Carries one register or deregister request: a single academic-year-and-semester string, the
 * target user ids, a register status, an integer isForced value and a free-text remark, all stored
 * without checks.
 */
package com.talvirio.cu.edu.studentarchives.register.dto;

import java.util.List;

/**
 * 注册或撤销注册: 学年学期(2026_1)与学生
 */
public class RegisterDto {

	/**
	 * One combined string, unlike the query filters that hold academicYear and semesterCode
	 * separately; nothing here splits or validates it.
	 */
	private String academicYearSemester;

	private List<String> userIds;

	private Integer registerStatus;

	private Integer isForced;

	private String remark;

	public String getAcademicYearSemester() {
		return academicYearSemester;
	}

	public void setAcademicYearSemester(String academicYearSemester) {
		this.academicYearSemester = academicYearSemester;
	}

	public List<String> getUserIds() {
		return userIds;
	}

	public void setUserIds(List<String> userIds) {
		this.userIds = userIds;
	}

	public Integer getRegisterStatus() {
		return registerStatus;
	}

	public void setRegisterStatus(Integer registerStatus) {
		this.registerStatus = registerStatus;
	}

	public Integer getIsForced() {
		return isForced;
	}

	public void setIsForced(Integer isForced) {
		this.isForced = isForced;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
