/*
 * Carries one row of the practice group list. A row holds the group's key and number, its year,
 * term, grade, department, major and course, the link type with its display name, the member count
 * and a teachers string. It is a flat bean whose setters store values as given and whose getters
 * return them, with no derived fields. The primitive id reads 0 until set; the other fields read
 * null.
 */
package com.talvirio.cu.edu.courseplan.practice.dto;

import com.talvirio.component.annotation.Dictionary;

/**
 * 实践小组列表的一行
 */
public class PracticalArrangeTacheDto {

	/**
	 * Primitive int row id, separate from the String practicalArrangeId. Because an int cannot
	 * hold null, 0 means unset here.
	 */
	private int id;

	/**
	 * String key of the group, null until set. It and groupNo are independent fields.
	 */
	private String practicalArrangeId;

	private Integer academicYear;

	private String semesterCode;

	private Integer grade;

	private String departmentId;

	private String departmentName;

	private String majorId;

	private String majorName;

	private String courseId;

	private String courseNo;

	private String courseName;

	/**
	 * The targetField string must keep matching the tacheTypeName field below.
	 */
	@Dictionary(code = "GTA_TACHE_CATEGORY", targetField = "tacheTypeName")
	private String tacheTypeCode;

	private String tacheTypeName;

	/**
	 * Integer group number, so compare with equals. Two Integer objects holding 200 are not ==
	 * outside the default cache range of -128 to 127.
	 */
	private Integer groupNo;

	/**
	 * A stored count, not computed in this class. Null and 0 are different states.
	 */
	private Integer memberCount;

	/**
	 * A flat String, while PracticalArrangeTacheDetailDto holds its teachers as a list. This class
	 * neither splits nor joins it.
	 */
	private String teachers;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getPracticalArrangeId() {
		return practicalArrangeId;
	}

	public void setPracticalArrangeId(String practicalArrangeId) {
		this.practicalArrangeId = practicalArrangeId;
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

	public Integer getGroupNo() {
		return groupNo;
	}

	public void setGroupNo(Integer groupNo) {
		this.groupNo = groupNo;
	}

	public Integer getMemberCount() {
		return memberCount;
	}

	public void setMemberCount(Integer memberCount) {
		this.memberCount = memberCount;
	}

	public String getTeachers() {
		return teachers;
	}

	public void setTeachers(String teachers) {
		this.teachers = teachers;
	}
}
