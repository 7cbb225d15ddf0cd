/*
 * Carries one practice-link teacher row, used both when teachers are set and when they are listed,
 * as plain fields with getters and setters. The teachers field changes meaning between those two
 * uses, so a caller must know which path produced the object before reading it. Only id is
 * primitive; everything else reads null until set.
 */
package com.talvirio.cu.edu.courseplan.practice.dto;

import com.talvirio.component.annotation.Dictionary;

/**
 * 实践环节的指导教师: teachers 为教师 id(设置时)或姓名(列表中), 逗号分隔; teacherType 1 为已在实践小组中指导
 */
public class LinkTeacherDto {

	/**
	 * Primitive int, distinct from the String linkTeacherId below. id reads 0 when unset, while
	 * linkTeacherId reads null.
	 */
	private int id;

	private String linkTeacherId;

	private Integer academicYear;

	private String semesterCode;

	private String departmentId;

	private String departmentName;

	private String courseId;

	private String courseNo;

	private String courseName;

	/**
	 * targetField refers to tacheTypeName by name. Keep the two names in step if either field is
	 * renamed.
	 */
	@Dictionary(code = "GTA_TACHE_CATEGORY", targetField = "tacheTypeName")
	private String tacheTypeCode;

	private String tacheTypeName;

	/**
	 * Float is binary floating point. A credit of 2.5 is stored exactly, but 0.3 widens to
	 * 0.30000001192092896 as a double, so compare credits with a tolerance rather than exact
	 * equality.
	 */
	private Float credit;

	/**
	 * Splitting "t1,t2" on ',' gives two entries. An empty string still splits into one empty
	 * entry, so an empty value does not mean zero entries after a split.
	 */
	private String teachers;

	/**
	 * A single teacher id, separate from the list in teachers. Nothing in this class keeps the two
	 * consistent.
	 */
	private String teacherId;

	/**
	 * A String, so the flag is compared as text. For example, "1".equals(getTeacherType()) is true
	 * for a stored "1" and false when the field is null.
	 */
	private String teacherType;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getLinkTeacherId() {
		return linkTeacherId;
	}

	public void setLinkTeacherId(String linkTeacherId) {
		this.linkTeacherId = linkTeacherId;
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

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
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

	public Float getCredit() {
		return credit;
	}

	public void setCredit(Float credit) {
		this.credit = credit;
	}

	public String getTeachers() {
		return teachers;
	}

	public void setTeachers(String teachers) {
		this.teachers = teachers;
	}

	public String getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(String teacherId) {
		this.teacherId = teacherId;
	}

	public String getTeacherType() {
		return teacherType;
	}

	public void setTeacherType(String teacherType) {
		this.teacherType = teacherType;
	}
}
