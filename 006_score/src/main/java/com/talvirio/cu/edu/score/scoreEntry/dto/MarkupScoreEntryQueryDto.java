/*
 * Holds the filter criteria for make-up exam score entry. It keeps the make-up term (academicYear,
 * semesterCode) apart from the term the course was studied in (studyAcademicYear,
 * studySemesterCode). It filters the course by opening department and the student by grade,
 * department, major and class, and adds an enterer status and search text. Every criterion is
 * nullable and set independently through direct accessors.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import java.util.List;

public class MarkupScoreEntryQueryDto {

	private Boolean isAuthority; // 是否按数据权限(开课单位)过滤

	private Integer academicYear; // 补考学年

	private String semesterCode; // 补考学期

	private Integer studyAcademicYear; // 修读学年

	private String studySemesterCode; // 修读学期

	private String openDepartmentId; // 开课单位

	/**
	 * The setter keeps the caller's list reference, so later edits to that list appear here; it
	 * sits beside the single openDepartmentId.
	 */
	private List<String> openDepartmentIdList;

	private String courseId;

	/**
	 * An Integer here, while StartClassStudentQueryDto holds grade as a String, so copying between
	 * the two needs a conversion.
	 */
	private Integer grade; // 年级, -1 为全部

	private String departmentId; // 学生所在院系

	private String majorId;

	private String classId;

	private String courseNameorNo; // 课程号或名称

	/**
	 * An Integer here, while CourseScoreSetQueryDto keeps its similar flags as Strings.
	 */
	private Integer status; // 录入人: 1 已设置, 其他 未设置

	private String teacherNameorNo; // 录入人工号或姓名

	/**
	 * An id, whereas teacherNameorNo is free search text; nothing in this class requires either of
	 * them.
	 */
	private String userId; // 录入人

	public Boolean getIsAuthority() {
		return isAuthority;
	}

	public void setIsAuthority(Boolean isAuthority) {
		this.isAuthority = isAuthority;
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

	public Integer getStudyAcademicYear() {
		return studyAcademicYear;
	}

	public void setStudyAcademicYear(Integer studyAcademicYear) {
		this.studyAcademicYear = studyAcademicYear;
	}

	public String getStudySemesterCode() {
		return studySemesterCode;
	}

	public void setStudySemesterCode(String studySemesterCode) {
		this.studySemesterCode = studySemesterCode;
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

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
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

	public String getCourseNameorNo() {
		return courseNameorNo;
	}

	public void setCourseNameorNo(String courseNameorNo) {
		this.courseNameorNo = courseNameorNo;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getTeacherNameorNo() {
		return teacherNameorNo;
	}

	public void setTeacherNameorNo(String teacherNameorNo) {
		this.teacherNameorNo = teacherNameorNo;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
