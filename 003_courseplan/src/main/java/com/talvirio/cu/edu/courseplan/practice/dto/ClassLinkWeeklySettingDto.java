/*
 * Carries one row of the practice-week setting list as plain mutable fields, with paired getters
 * and setters so the row can be filled and read by property name. No method checks, converts or
 * derives anything: each setter stores its argument as given and each getter returns it. Only id
 * is primitive, so it reads 0 until set, while every other field reads null.
 */
package com.talvirio.cu.edu.courseplan.practice.dto;

import com.talvirio.component.annotation.Dictionary;

/**
 * 实践周设置的一行(按开课单位的实践环节, 或按年级专业的开课计划); setstate 为 未完成/已完成
 */
public class ClassLinkWeeklySettingDto {

	/**
	 * Primitive int, so it is never null and reads 0 until setId is called. A 0 here therefore
	 * cannot be told apart from a row id that was never set.
	 */
	private int id;

	private Integer academicYear;

	private String semesterCode;

	private String departmentId;

	private String departmentName;

	/**
	 * Integer, so it stays null when unset. Unboxing it, as in int g = dto.getGrade(), throws
	 * NullPointerException in that case.
	 */
	private Integer grade;

	private String yxDepartmentId;

	private String yxDepartmentName;

	private String majorId;

	private String majorName;

	private String courseId;

	private String courseNo;

	private String courseName;

	/**
	 * The annotation names tacheTypeName as a string. Renaming that field without changing
	 * targetField leaves the annotation pointing at a field that does not exist.
	 */
	@Dictionary(code = "GTA_TACHE_CATEGORY", targetField = "tacheTypeName")
	private String tacheTypeCode;

	private String tacheTypeName;

	/**
	 * Held as a single String. This class parses nothing, so callers set and read whatever list
	 * format it carries.
	 */
	private String startclassPlanIds;

	/**
	 * A String here, while ClassLinkWeeklySettingGradeMajorQueryDto filters on an Integer
	 * setState. Matching a row against that filter needs a conversion: String.valueOf(1) gives
	 * "1", which equals a stored "1".
	 */
	private String setstate;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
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

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getYxDepartmentId() {
		return yxDepartmentId;
	}

	public void setYxDepartmentId(String yxDepartmentId) {
		this.yxDepartmentId = yxDepartmentId;
	}

	public String getYxDepartmentName() {
		return yxDepartmentName;
	}

	public void setYxDepartmentName(String yxDepartmentName) {
		this.yxDepartmentName = yxDepartmentName;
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

	public String getStartclassPlanIds() {
		return startclassPlanIds;
	}

	public void setStartclassPlanIds(String startclassPlanIds) {
		this.startclassPlanIds = startclassPlanIds;
	}

	public String getSetstate() {
		return setstate;
	}

	public void setSetstate(String setstate) {
		this.setstate = setstate;
	}
}
