/*
 * Holds the filters for listing courses when adjusting a student's selection. They cover the term,
 * the student with their major and class, and the course type, attribute, number and core flag,
 * plus the ids of courses to exclude. It is a plain bean whose fields are read by whatever builds
 * the query.
 */
package com.talvirio.cu.edu.choicecourse.manage.dto;

import java.util.List;

/**
 * 调整选课的课程查询条件; list 为要排除的(学生已选的)课程 id
 */
public class AdjustSelectCourseQueryDto {

	/**
	 * academicYear and semesterCode together name the term; AdjustSelectCourseListDto carries the
	 * same pair on each result row.
	 */
	private Integer academicYear;

	private String semesterCode;

	private String userId;

	private String majorId;

	private String courseTypeCode;

	private String courseAttributeCode;

	private String courseNo;

	private Integer isCoreCurriculum;

	private String classId;

	/**
	 * Holds course ids, the same kind of value as AdjustSelectCourseListDto.courseId. It may be
	 * null or empty, and this class does nothing to tell those two cases apart.
	 */
	private List<String> list;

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

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getCourseTypeCode() {
		return courseTypeCode;
	}

	public void setCourseTypeCode(String courseTypeCode) {
		this.courseTypeCode = courseTypeCode;
	}

	public String getCourseAttributeCode() {
		return courseAttributeCode;
	}

	public void setCourseAttributeCode(String courseAttributeCode) {
		this.courseAttributeCode = courseAttributeCode;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public void setCourseNo(String courseNo) {
		this.courseNo = courseNo;
	}

	public Integer getIsCoreCurriculum() {
		return isCoreCurriculum;
	}

	public void setIsCoreCurriculum(Integer isCoreCurriculum) {
		this.isCoreCurriculum = isCoreCurriculum;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public List<String> getList() {
		return list;
	}

	public void setList(List<String> list) {
		this.list = list;
	}
}
