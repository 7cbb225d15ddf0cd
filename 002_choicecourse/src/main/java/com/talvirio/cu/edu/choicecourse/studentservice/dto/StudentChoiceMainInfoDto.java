/*
 * Carries one choosing student's identity and placement: year and semester, student number and
 * name, grade, department, major, class, training level and campus. Department, major, class and
 * campus each come as an id plus a name. Sex and training level come as a code plus a name, and
 * each code field carries a @Dictionary annotation whose targetField names the matching name
 * field. Accessors only store and return values, with no checks.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dto;

import com.talvirio.component.annotation.Dictionary;

/**
 * 选课学生的主信息
 */
public class StudentChoiceMainInfoDto {

	private Integer academicYear;

	private String semesterCode;

	private String userId;

	private String studentNo;

	private String studentName;

	/**
	 * targetField must match the sexName field name exactly as written; renaming either side
	 * leaves the annotation naming a field that no longer exists.
	 */
	@Dictionary(code = "GB/T 2261.1-2003", targetField = "sexName")
	private String sexCode;

	private String sexName;

	/**
	 * Integer grade stays null when unset, so unboxing it needs a null check first.
	 */
	private Integer grade;

	/**
	 * Department, major, class and campus each travel as an id and a display name; the setters do
	 * not check that a name matches its id, so callers must set both together.
	 */
	private String departmentId;

	private String departmentName;

	private String majorId;

	private String majorName;

	private String classId;

	private String className;

	/**
	 * Same pairing as sexCode: targetField is the literal string trainingLevelName, so keep it in
	 * step with that field when renaming.
	 */
	@Dictionary(code = "PYCC", targetField = "trainingLevelName")
	private String trainingLevelCode;

	private String trainingLevelName;

	private String campusId;

	private String campusName;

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

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getStudentNo() {
		return studentNo;
	}

	public void setStudentNo(String studentNo) {
		this.studentNo = studentNo;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public String getSexCode() {
		return sexCode;
	}

	public void setSexCode(String sexCode) {
		this.sexCode = sexCode;
	}

	public String getSexName() {
		return sexName;
	}

	public void setSexName(String sexName) {
		this.sexName = sexName;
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

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getTrainingLevelCode() {
		return trainingLevelCode;
	}

	public void setTrainingLevelCode(String trainingLevelCode) {
		this.trainingLevelCode = trainingLevelCode;
	}

	public String getTrainingLevelName() {
		return trainingLevelName;
	}

	public void setTrainingLevelName(String trainingLevelName) {
		this.trainingLevelName = trainingLevelName;
	}

	public String getCampusId() {
		return campusId;
	}

	public void setCampusId(String campusId) {
		this.campusId = campusId;
	}

	public String getCampusName() {
		return campusName;
	}

	public void setCampusName(String campusName) {
		this.campusName = campusName;
	}
}
