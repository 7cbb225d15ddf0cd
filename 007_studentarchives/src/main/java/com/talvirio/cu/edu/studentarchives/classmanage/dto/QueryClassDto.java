/*
 * Carries the filters for the class query. Class ids can be given in three forms (a single
 * classId, the raw classIds text and classIdList) and department ids in two. The class only stores
 * these values and does no splitting, trimming or merging.
 */
package com.talvirio.cu.edu.studentarchives.classmanage.dto;

import java.util.List;

/**
 * 班级查询条件; classIds 为以逗号分隔的 id
 */
public class QueryClassDto {

	private String classId;

	private String classNo;

	private String className;

	private Integer grade;

	private String departmentId;

	/**
	 * List form beside departmentId; both are stored independently, and an empty list is kept as
	 * empty, not turned into null.
	 */
	private List<String> departmentIds;

	private String majorId;

	private String trainingLevelCode;

	private String userId;

	private Integer isEnabled;

	private Integer isDeleted;

	/**
	 * Kept as raw text. For example, setClassIds("a,b") leaves getClassIdList() returning whatever
	 * was last set there, or null if nothing was, because no code here splits the string.
	 */
	private String classIds;

	private List<String> classIdList;

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getClassNo() {
		return classNo;
	}

	public void setClassNo(String classNo) {
		this.classNo = classNo;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public List<String> getDepartmentIds() {
		return departmentIds;
	}

	public void setDepartmentIds(List<String> departmentIds) {
		this.departmentIds = departmentIds;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getTrainingLevelCode() {
		return trainingLevelCode;
	}

	public void setTrainingLevelCode(String trainingLevelCode) {
		this.trainingLevelCode = trainingLevelCode;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(Integer isEnabled) {
		this.isEnabled = isEnabled;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}

	public String getClassIds() {
		return classIds;
	}

	public void setClassIds(String classIds) {
		this.classIds = classIds;
	}

	public List<String> getClassIdList() {
		return classIdList;
	}

	public void setClassIdList(List<String> classIdList) {
		this.classIdList = classIdList;
	}
}
