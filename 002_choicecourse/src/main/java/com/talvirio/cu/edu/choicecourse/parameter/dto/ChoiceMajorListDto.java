/*
 * Holds one grade-and-major row of a course-selection list as ten fields with plain getters and
 * setters. Ids, display names and two counts are all stored as given, and none is computed here.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dto;

/**
 * 选课年级专业列表项; userNum 为不能选课的学生数, studentNum 为学生数
 */
public class ChoiceMajorListDto {

	private Integer grade;

	private String departmentId;

	private String departmentName;

	private String majorId;

	private String majorName;

	private String trainingLevelName;

	/**
	 * gradeMajorId and choiceMajorId are separate ids. Either can be null while the other is set,
	 * and nothing here ties them together.
	 */
	private String gradeMajorId;

	private String choiceMajorId;

	/**
	 * Stored count, not derived from studentNum. The class does not check that userNum stays at or
	 * below studentNum, so a userNum of 5 with a studentNum of 3 is kept as is.
	 */
	private Integer userNum;

	/**
	 * Integer, so null and 0 are distinct, and unboxing a null count into an int throws
	 * NullPointerException.
	 */
	private Integer studentNum;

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

	public String getTrainingLevelName() {
		return trainingLevelName;
	}

	public void setTrainingLevelName(String trainingLevelName) {
		this.trainingLevelName = trainingLevelName;
	}

	public String getGradeMajorId() {
		return gradeMajorId;
	}

	public void setGradeMajorId(String gradeMajorId) {
		this.gradeMajorId = gradeMajorId;
	}

	public String getChoiceMajorId() {
		return choiceMajorId;
	}

	public void setChoiceMajorId(String choiceMajorId) {
		this.choiceMajorId = choiceMajorId;
	}

	public Integer getUserNum() {
		return userNum;
	}

	public void setUserNum(Integer userNum) {
		this.userNum = userNum;
	}

	public Integer getStudentNum() {
		return studentNum;
	}

	public void setStudentNum(Integer studentNum) {
		this.studentNum = studentNum;
	}
}
