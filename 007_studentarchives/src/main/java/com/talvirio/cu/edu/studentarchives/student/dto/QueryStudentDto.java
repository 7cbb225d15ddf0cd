/*
 * Holds filter values for a student query: grade, department, major, class, training level,
 * archives and school status codes, a number-or-name text, id card, candidate number, user id and
 * two id lists. All fields are nullable and stored as given. The accessors do no trimming, so
 * spaces around a text filter are kept.
 */
package com.talvirio.cu.edu.studentarchives.student.dto;

import java.util.List;

/**
 * 学生查询条件
 */
public class QueryStudentDto {

	private Integer grade;

	private String departmentId;

	private String majorId;

	private String classId;

	private String trainingLevelCode;

	private String archievesStatusCode;

	private String schoolStatusCode;

	/**
	 * A single free-text value; nothing here tells whether it holds a number or a name.
	 */
	private String studentNoOrName;

	private String idCard;

	private String candidateNo;

	/**
	 * Stored separately from the ids list; setting userId leaves ids unchanged.
	 */
	private String userId;

	/**
	 * The setter keeps the passed list and the getter returns that same reference, so both sides
	 * share one list.
	 */
	private List<String> ids;

	/**
	 * Exists beside the single departmentId; setting departmentId does not add it here, and the
	 * two may differ.
	 */
	private List<String> departmentIdList;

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

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getTrainingLevelCode() {
		return trainingLevelCode;
	}

	public void setTrainingLevelCode(String trainingLevelCode) {
		this.trainingLevelCode = trainingLevelCode;
	}

	public String getArchievesStatusCode() {
		return archievesStatusCode;
	}

	public void setArchievesStatusCode(String archievesStatusCode) {
		this.archievesStatusCode = archievesStatusCode;
	}

	public String getSchoolStatusCode() {
		return schoolStatusCode;
	}

	public void setSchoolStatusCode(String schoolStatusCode) {
		this.schoolStatusCode = schoolStatusCode;
	}

	public String getStudentNoOrName() {
		return studentNoOrName;
	}

	public void setStudentNoOrName(String studentNoOrName) {
		this.studentNoOrName = studentNoOrName;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getCandidateNo() {
		return candidateNo;
	}

	public void setCandidateNo(String candidateNo) {
		this.candidateNo = candidateNo;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public List<String> getIds() {
		return ids;
	}

	public void setIds(List<String> ids) {
		this.ids = ids;
	}

	public List<String> getDepartmentIdList() {
		return departmentIdList;
	}

	public void setDepartmentIdList(List<String> departmentIdList) {
		this.departmentIdList = departmentIdList;
	}
}
