/*
 * Carries the filter for listing tache score compositions: the term as one combined string and as
 * separate year and code, department filters as single ids and as lists, course, class, grade,
 * major, tache type, set status and free-text course and teacher search. It is a plain bean, so it
 * neither splits the combined term nor merges single ids with lists; code that reads it must check
 * each form. Boxed fields let an unset filter stay null apart from a real value.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import java.util.List;

public class TacheScoreConstituteQueryDto {

	/**
	 * A boxed Boolean has three states; by the note, null filters like true, so only an explicit
	 * false turns the filter off.
	 */
	private Boolean isAuthority; // 是否按数据权限(开课单位)过滤, 不传时过滤

	/**
	 * The combined form sits beside academicYear and semesterCode, and nothing here derives one
	 * from the other.
	 */
	private String semester; // "学年_学期", "-1" 为全部

	private Integer academicYear;

	private String semesterCode;

	private String openDepartmentId;

	/**
	 * Held apart from openDepartmentId; a caller may fill either or both.
	 */
	private List<String> openDepartmentIdList;

	private String departmentId;

	/**
	 * Same split as the offering department: a single departmentId and a list, never merged here.
	 */
	private List<String> departmentIdList;

	private String courseId; // 环节号或名称

	private String classId;

	/**
	 * Besides the -1 marker, null is also possible because the field is boxed.
	 */
	private Integer grade; // -1 为全部

	private String majorId;

	private String tacheTypeCode;

	/**
	 * The value 1 matches ScoreSetStatus.Setup in this module; any other value, or null, falls
	 * into the not-set case of the note.
	 */
	private Integer status; // 1 已设置, 其他 未设置

	private String courseNameOrNo;

	/**
	 * The lower-case "or" also appears in the getter and setter, so any code that binds this
	 * property by name must use teacherNameorNo exactly.
	 */
	private String teacherNameorNo;

	public Boolean getIsAuthority() {
		return isAuthority;
	}

	public void setIsAuthority(Boolean isAuthority) {
		this.isAuthority = isAuthority;
	}

	public String getSemester() {
		return semester;
	}

	public void setSemester(String semester) {
		this.semester = semester;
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

	public List<String> getOpenDepartmentIdList() {
		return openDepartmentIdList;
	}

	public void setOpenDepartmentIdList(List<String> openDepartmentIdList) {
		this.openDepartmentIdList = openDepartmentIdList;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public List<String> getDepartmentIdList() {
		return departmentIdList;
	}

	public void setDepartmentIdList(List<String> departmentIdList) {
		this.departmentIdList = departmentIdList;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getTacheTypeCode() {
		return tacheTypeCode;
	}

	public void setTacheTypeCode(String tacheTypeCode) {
		this.tacheTypeCode = tacheTypeCode;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getCourseNameOrNo() {
		return courseNameOrNo;
	}

	public void setCourseNameOrNo(String courseNameOrNo) {
		this.courseNameOrNo = courseNameOrNo;
	}

	public String getTeacherNameorNo() {
		return teacherNameorNo;
	}

	public void setTeacherNameorNo(String teacherNameorNo) {
		this.teacherNameorNo = teacherNameorNo;
	}
}
