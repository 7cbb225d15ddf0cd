/*
 * Groups filter values for a register-record lookup: academic year, semester code, a numeric
 * status, a batch flag and two user-id lists. The fields are independent, and no method relates
 * userIds to userArray or checks any value, so each getter returns exactly what its setter last
 * stored.
 */
package com.talvirio.cu.edu.studentarchives.register.dto;

import java.util.List;

/**
 * 注册记录的查询条件; userArray 为 userIds 分批查询时的一批
 */
public class QueryListRegisterDto {

	private Integer academicYear;

	private String semesterCode;

	private Integer registerStatus;

	/**
	 * A Boolean wrapper, so an unset flag is null, and unboxing that null in a boolean test throws
	 * NullPointerException. The bean property name derived from getIsBatch and setIsBatch is
	 * isBatch.
	 */
	private Boolean isBatch;

	private List<String> userIds;

	private List<String> userArray;

	public Integer getAcademicYear() {
		return academicYear;
	}

	public void setAcademicYear(Integer academicYear) {
		this.academicYear = academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public void setSemesterCode(String semesterCode) {
		this.semesterCode = semesterCode;
	}

	public Integer getRegisterStatus() {
		return registerStatus;
	}

	public void setRegisterStatus(Integer registerStatus) {
		this.registerStatus = registerStatus;
	}

	public Boolean getIsBatch() {
		return isBatch;
	}

	public void setIsBatch(Boolean isBatch) {
		this.isBatch = isBatch;
	}

	public List<String> getUserIds() {
		return userIds;
	}

	public void setUserIds(List<String> userIds) {
		this.userIds = userIds;
	}

	public List<String> getUserArray() {
		return userArray;
	}

	public void setUserArray(List<String> userArray) {
		this.userArray = userArray;
	}
}
