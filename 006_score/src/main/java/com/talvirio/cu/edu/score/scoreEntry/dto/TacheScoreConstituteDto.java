/*
 * Holds one tache score composition row: the term, the offering department, the course with its
 * tache type code and name, the class with its grade, department and major, the chosen score
 * regimen, and two integer flags. It is a plain bean with no logic, so each value is only what a
 * caller set. The boxed Integer fields stay null until set, which lets a caller tell an omitted
 * flag from a zero.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import com.talvirio.component.annotation.Dictionary;

/**
 * 环节成绩构成: 一个行政班的一个环节
 */
public class TacheScoreConstituteDto {

	/**
	 * Identifier of the composition record itself, kept apart from courseId and classId, which
	 * name what it is composed for.
	 */
	private String tacheScoreConstituteId;

	/**
	 * Boxed, so a term can be left unset as null; it names a term only together with semesterCode.
	 */
	private Integer academicYear;

	private String semesterCode;

	private String openDepartmentId; // 开课单位

	/**
	 * Display name kept beside openDepartmentId; nothing here keeps the two in step, so whoever
	 * sets the id must also set the name.
	 */
	private String openDepartmentName;

	private String courseId;

	private String courseNo;

	private String name; // 环节名称

	/**
	 * The annotation ties this code to the field named tacheTypeName by a plain string, so
	 * renaming either field will not be caught by the compiler and must be done in both places.
	 */
	@Dictionary(code = "GTA_TACHE_CATEGORY", targetField = "tacheTypeName")
	private String tacheTypeCode;

	private String tacheTypeName;

	/**
	 * Integer rather than int, so a missing grade is null instead of 0.
	 */
	private Integer grade;

	private String departmentId;

	private String departmentName;

	private String majorId;

	private String majorName;

	private String classId; // 行政班

	private String className;

	private String scoreRegimenId; // 成绩制

	/**
	 * Same pairing as the department fields: the name is not derived from scoreRegimenId here and
	 * must be set with it.
	 */
	private String scoreRegimenName;

	/**
	 * Integer rather than boolean, so null, 0 and 1 stay distinct; this class does not fix which
	 * value means yes.
	 */
	private Integer allowModify; // 是否允许修改

	/**
	 * Because it is boxed, a request that leaves it out arrives as null, which is the case the
	 * trailing note describes.
	 */
	private Integer scoreEnterFlag; // 成绩录入标记: 不传时已录入成绩的不能改成绩制

	public String getTacheScoreConstituteId() {
		return tacheScoreConstituteId;
	}

	public void setTacheScoreConstituteId(String tacheScoreConstituteId) {
		this.tacheScoreConstituteId = tacheScoreConstituteId;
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

	public String getOpenDepartmentId() {
		return openDepartmentId;
	}

	public void setOpenDepartmentId(String openDepartmentId) {
		this.openDepartmentId = openDepartmentId;
	}

	public String getOpenDepartmentName() {
		return openDepartmentName;
	}

	public void setOpenDepartmentName(String openDepartmentName) {
		this.openDepartmentName = openDepartmentName;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public void setCourseNo(String courseNo) {
		this.courseNo = courseNo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTacheTypeCode() {
		return tacheTypeCode;
	}

	public void setTacheTypeCode(String tacheTypeCode) {
		this.tacheTypeCode = tacheTypeCode;
	}

	public String getTacheTypeName() {
		return tacheTypeName;
	}

	public void setTacheTypeName(String tacheTypeName) {
		this.tacheTypeName = tacheTypeName;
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

	public String getScoreRegimenId() {
		return scoreRegimenId;
	}

	public void setScoreRegimenId(String scoreRegimenId) {
		this.scoreRegimenId = scoreRegimenId;
	}

	public String getScoreRegimenName() {
		return scoreRegimenName;
	}

	public void setScoreRegimenName(String scoreRegimenName) {
		this.scoreRegimenName = scoreRegimenName;
	}

	public Integer getAllowModify() {
		return allowModify;
	}

	public void setAllowModify(Integer allowModify) {
		this.allowModify = allowModify;
	}

	public Integer getScoreEnterFlag() {
		return scoreEnterFlag;
	}

	public void setScoreEnterFlag(Integer scoreEnterFlag) {
		this.scoreEnterFlag = scoreEnterFlag;
	}
}
