/*
 * Holds filter values for a register roster query: term selection, organisational scope, student
 * attributes, and register and report statuses. Several criteria appear twice, once as a single
 * value or string and once as a list, such as departmentId beside departmentIds and registerStatus
 * beside registerStatuses. No method here derives one form from the other or checks any value.
 * Every field is therefore read back exactly as it was set, and any pairing between forms is up to
 * the caller.
 */
package com.talvirio.cu.edu.studentarchives.register.dto;

import java.util.List;

/**
 * 注册名册的查询条件; registerStatus、reportStatus 为以逗号分隔的状态
 */
public class QueryRegisterDto {

	/**
	 * Kept apart from academicYear and semesterCode; setting this string does not fill or change
	 * either of them.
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
	 * A comma-separated string such as "1,2" splits into two parts that parse to the integers 1
	 * and 2, the element type of registerStatuses. This class performs no such split, and setting
	 * one field leaves the other unchanged.
	 */
	private String registerStatus;

	private List<Integer> registerStatuses;

	/**
	 * Paired with reportStatuses in the same way as registerStatus: the two are stored
	 * independently, so they can disagree unless the caller keeps them aligned.
	 */
	private String reportStatus;

	private List<Integer> reportStatuses;

	/**
	 * An Integer rather than a Boolean, so any integer, and also null, can be stored; no range is
	 * enforced here.
	 */
	private Integer isForced;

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

	public String getRegisterStatus() {
		return registerStatus;
	}

	public void setRegisterStatus(String registerStatus) {
		this.registerStatus = registerStatus;
	}

	public List<Integer> getRegisterStatuses() {
		return registerStatuses;
	}

	public void setRegisterStatuses(List<Integer> registerStatuses) {
		this.registerStatuses = registerStatuses;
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

	public Integer getIsForced() {
		return isForced;
	}

	public void setIsForced(Integer isForced) {
		this.isForced = isForced;
	}
}
