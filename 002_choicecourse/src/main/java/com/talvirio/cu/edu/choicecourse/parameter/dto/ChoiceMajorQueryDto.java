/*
 * Carries the filter values for a grade-and-major lookup as ten private fields with plain getters
 * and setters and no checks. gradeMajorId and gradeMajorIdList are stored independently, as are
 * departmentId and departmentIdList, so a single id and a list can both be set at once.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dto;

import java.util.List;

/**
 * 选课年级专业查询条件(grade 为 -1 时不限)
 */
public class ChoiceMajorQueryDto {

	private Integer academicYear;

	private String semesterCode;

	private String roundId;

	private String departmentId;

	/**
	 * Boxed Integer: null, -1 and a real grade are three distinct states, and nothing in this
	 * class converts between them.
	 */
	private Integer grade;

	/**
	 * Stored as given, with no trimming or case change.
	 */
	private String majorName;

	private String trainingLevelCode;

	private String gradeMajorId;

	/**
	 * The setter keeps the caller's list reference without copying it, so adding to that list
	 * afterwards also changes what getGradeMajorIdList returns. An empty list is not the same as
	 * null.
	 */
	private List<String> gradeMajorIdList;

	/**
	 * Also stored by reference and independent of departmentId above.
	 */
	private List<String> departmentIdList;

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

	public String getRoundId() {
		return roundId;
	}

	public void setRoundId(String roundId) {
		this.roundId = roundId;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getMajorName() {
		return majorName;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
	}

	public String getTrainingLevelCode() {
		return trainingLevelCode;
	}

	public void setTrainingLevelCode(String trainingLevelCode) {
		this.trainingLevelCode = trainingLevelCode;
	}

	public String getGradeMajorId() {
		return gradeMajorId;
	}

	public void setGradeMajorId(String gradeMajorId) {
		this.gradeMajorId = gradeMajorId;
	}

	public List<String> getGradeMajorIdList() {
		return gradeMajorIdList;
	}

	public void setGradeMajorIdList(List<String> gradeMajorIdList) {
		this.gradeMajorIdList = gradeMajorIdList;
	}

	public List<String> getDepartmentIdList() {
		return departmentIdList;
	}

	public void setDepartmentIdList(List<String> departmentIdList) {
		this.departmentIdList = departmentIdList;
	}
}
