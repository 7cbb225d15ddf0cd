/*
 * Holds filter values for a report roster query, covering term, organisational scope, student
 * attributes and report status. Single and list forms sit side by side: departmentId with
 * departmentIds, classId with classIds, and reportStatus with reportStatuses. The accessors only
 * store and return them, so neither form is derived from the other. There is no register status
 * here, and the flag is a Boolean isAuthority rather than an integer isForced.
 */
package com.talvirio.cu.edu.studentarchives.register.dto;

import java.util.List;

/**
 * 报到名册的查询条件; reportStatus 为以逗号分隔的状态
 */
public class QueryReportDto {

	/**
	 * Stored apart from academicYear and semesterCode; setting it changes neither of them.
	 */
	private String academicYearSemesterSelect;

	private Integer academicYear;

	private String semesterCode;

	private Integer grade;

	private String departmentId;

	private List<String> departmentIds;

	private String majorId;

	private String classId;

	private String trainingLevelCode;

	private String currentStatusCode;

	private String sexCode;

	private String studentNoOrName;

	private String archievesStatusCode;

	/**
	 * The getter returns the stored list itself, so a caller that adds class ids to it alters this
	 * object's filter.
	 */
	private List<String> classIds;

	/**
	 * A value such as "3,4" splits on commas into two parts that parse to 3 and 4, the element
	 * type of reportStatuses. No such conversion is done here, so the string and the list can
	 * disagree.
	 */
	private String reportStatus;

	private List<Integer> reportStatuses;

	/**
	 * A Boolean wrapper with three states: true, false or null. Unboxing null in a boolean test
	 * throws NullPointerException, and the bean property name from getIsAuthority is isAuthority.
	 */
	private Boolean isAuthority;

	public String getAcademicYearSemesterSelect() {
		return academicYearSemesterSelect;
	}

	public void setAcademicYearSemesterSelect(String academicYearSemesterSelect) {
		this.academicYearSemesterSelect = academicYearSemesterSelect;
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

	public String getCurrentStatusCode() {
		return currentStatusCode;
	}

	public void setCurrentStatusCode(String currentStatusCode) {
		this.currentStatusCode = currentStatusCode;
	}

	public String getSexCode() {
		return sexCode;
	}

	public void setSexCode(String sexCode) {
		this.sexCode = sexCode;
	}

	public String getStudentNoOrName() {
		return studentNoOrName;
	}

	public void setStudentNoOrName(String studentNoOrName) {
		this.studentNoOrName = studentNoOrName;
	}

	public String getArchievesStatusCode() {
		return archievesStatusCode;
	}

	public void setArchievesStatusCode(String archievesStatusCode) {
		this.archievesStatusCode = archievesStatusCode;
	}

	public List<String> getClassIds() {
		return classIds;
	}

	public void setClassIds(List<String> classIds) {
		this.classIds = classIds;
	}

	public String getReportStatus() {
		return reportStatus;
	}

	public void setReportStatus(String reportStatus) {
		this.reportStatus = reportStatus;
	}

	public List<Integer> getReportStatuses() {
		return reportStatuses;
	}

	public void setReportStatuses(List<Integer> reportStatuses) {
		this.reportStatuses = reportStatuses;
	}

	public Boolean getIsAuthority() {
		return isAuthority;
	}

	public void setIsAuthority(Boolean isAuthority) {
		this.isAuthority = isAuthority;
	}
}
