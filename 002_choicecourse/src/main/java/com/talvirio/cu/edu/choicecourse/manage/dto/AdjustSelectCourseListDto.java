/*
 * Carries one row of the course list shown when adjusting course selection. A row holds the term,
 * the course identity and credit, category and attribute codes with their display names, the
 * core-curriculum flag with its description, and the offering department's name. It is a plain
 * bean. The code fields carry @Dictionary annotations that name a dictionary code and the field
 * that holds the matching display name.
 */
package com.talvirio.cu.edu.choicecourse.manage.dto;

import com.talvirio.component.annotation.Dictionary;

/**
 * 调整选课的课程列表项
 */
public class AdjustSelectCourseListDto {

	private Integer academicYear;

	private String semesterCode;

	/**
	 * courseId is the kind of value that AdjustSelectCourseQueryDto.list carries for courses to
	 * leave out.
	 */
	private String courseId;

	private String courseNo;

	private String courseName;

	private Double credit;

	/**
	 * targetField must spell an existing field of this class exactly; here it names
	 * courseTypeName, which is paired with this code.
	 */
	@Dictionary(code = "GTA_COURSE_CATEGORY", targetField = "courseTypeName")
	private String courseTypeCode;

	private String courseTypeName;

	/**
	 * Same pairing as courseTypeCode, but against the GTA_COURSE_ATTRIBUTE dictionary, with
	 * courseAttributeName as its target.
	 */
	@Dictionary(code = "GTA_COURSE_ATTRIBUTE", targetField = "courseAttributeName")
	private String courseAttributeCode;

	private String courseAttributeName;

	private Integer isCoreCurriculum;

	private String isCoreCurriculumDesc;

	/**
	 * Only a name is held for the offering department, with no department id beside it.
	 */
	private String openDepartmentName;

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

	public Double getCredit() {
		return credit;
	}

	public void setCredit(Double credit) {
		this.credit = credit;
	}

	public String getCourseTypeCode() {
		return courseTypeCode;
	}

	public void setCourseTypeCode(String courseTypeCode) {
		this.courseTypeCode = courseTypeCode;
	}

	public String getCourseTypeName() {
		return courseTypeName;
	}

	public void setCourseTypeName(String courseTypeName) {
		this.courseTypeName = courseTypeName;
	}

	public String getCourseAttributeCode() {
		return courseAttributeCode;
	}

	public void setCourseAttributeCode(String courseAttributeCode) {
		this.courseAttributeCode = courseAttributeCode;
	}

	public String getCourseAttributeName() {
		return courseAttributeName;
	}

	public void setCourseAttributeName(String courseAttributeName) {
		this.courseAttributeName = courseAttributeName;
	}

	public Integer getIsCoreCurriculum() {
		return isCoreCurriculum;
	}

	public void setIsCoreCurriculum(Integer isCoreCurriculum) {
		this.isCoreCurriculum = isCoreCurriculum;
	}

	public String getIsCoreCurriculumDesc() {
		return isCoreCurriculumDesc;
	}

	public void setIsCoreCurriculumDesc(String isCoreCurriculumDesc) {
		this.isCoreCurriculumDesc = isCoreCurriculumDesc;
	}

	public String getOpenDepartmentName() {
		return openDepartmentName;
	}

	public void setOpenDepartmentName(String openDepartmentName) {
		this.openDepartmentName = openDepartmentName;
	}
}
