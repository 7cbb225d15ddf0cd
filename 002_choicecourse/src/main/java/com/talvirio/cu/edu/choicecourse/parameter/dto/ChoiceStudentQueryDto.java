/*
 * Bundles the filters for listing students of the grades and majors in a selection round: term,
 * status codes, a class, a name and a flag that chooses which group of students to return. It is a
 * pure data holder with accessor pairs.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dto;

import java.util.List;

/**
 * 参选年级专业的学生查询条件; isSave 为真时只查不能选课的学生, 为假时只查其他学生
 */
public class ChoiceStudentQueryDto {

	private String roundId;

	private Integer academicYear;

	private String semesterCode;

	private Integer registerStatus;

	private String schoolStatus;

	private String archievesStatus;

	/**
	 * This is a list of grade/major pairs, not a single one. The getter returns the stored list
	 * itself, so changes made by a caller are shared.
	 */
	private List<GradeMajorDto> gradeMajorDto;

	private String classId;

	private String studentName;

	/**
	 * Boxed Boolean, so it can be null as well as true or false. Because the accessors are
	 * getIsSave and setIsSave, the JavaBean property name is isSave, which matters to binders that
	 * map request fields by property name.
	 */
	private Boolean isSave;

	public String getRoundId() {
		return roundId;
	}

	public void setRoundId(String roundId) {
		this.roundId = roundId;
	}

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

	public String getSchoolStatus() {
		return schoolStatus;
	}

	public void setSchoolStatus(String schoolStatus) {
		this.schoolStatus = schoolStatus;
	}

	public String getArchievesStatus() {
		return archievesStatus;
	}

	public void setArchievesStatus(String archievesStatus) {
		this.archievesStatus = archievesStatus;
	}

	public List<GradeMajorDto> getGradeMajorDto() {
		return gradeMajorDto;
	}

	public void setGradeMajorDto(List<GradeMajorDto> gradeMajorDto) {
		this.gradeMajorDto = gradeMajorDto;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public Boolean getIsSave() {
		return isSave;
	}

	public void setIsSave(Boolean isSave) {
		this.isSave = isSave;
	}
}
