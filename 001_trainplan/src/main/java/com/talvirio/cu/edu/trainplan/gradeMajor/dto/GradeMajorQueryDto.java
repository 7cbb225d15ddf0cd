/*
 * Collects optional filters for grade-major searches in plain nullable fields. Single-value
 * filters such as departmentId and campusId sit beside the list filters departmentIdList and
 * campusList, and no accessor reconciles the two forms.
 */
package com.talvirio.cu.edu.trainplan.gradeMajor.dto;

import java.util.List;

/**
 * 年级专业查询条件; grade 为 -1 时不限
 */
public class GradeMajorQueryDto {

	/**
	 * A boxed Integer keeps three cases distinct: null, a concrete grade, and -1.
	 */
	private Integer grade;

	private String departmentId;

	private String majorId;

	private String trainingLevelCode;

	private String campusId;

	private String majorNo;

	private String majorName;

	/**
	 * Both list setters keep the caller's List object rather than a copy, and a null list is
	 * stored as null.
	 */
	private List<String> departmentIdList;

	private List<String> campusList;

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

	public String getCampusId() {
		return campusId;
	}

	public void setCampusId(String campusId) {
		this.campusId = campusId;
	}

	public String getMajorNo() {
		return majorNo;
	}

	public void setMajorNo(String majorNo) {
		this.majorNo = majorNo;
	}

	public String getMajorName() {
		return majorName;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
	}

	public List<String> getDepartmentIdList() {
		return departmentIdList;
	}

	public void setDepartmentIdList(List<String> departmentIdList) {
		this.departmentIdList = departmentIdList;
	}

	public List<String> getCampusList() {
		return campusList;
	}

	public void setCampusList(List<String> campusList) {
		this.campusList = campusList;
	}
}
