/*
 * Holds the filter criteria for course score settings: term, department, course, class, teaching
 * class, score type, two status flags and a search text for the enterer. The term can arrive as
 * the combined semester string and also as separate academicYear and semesterCode fields. Nothing
 * here splits one form into the other, so they are set independently.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import java.util.List;

public class CourseScoreSetQueryDto {

	/**
	 * A Boolean wrapper with three states; unboxing null throws NullPointerException, so a rule
	 * that treats null as "filter" can only be read with a null-safe comparison.
	 */
	private Boolean isAuthority; // 是否按数据权限(开课单位)过滤, 不传时过滤

	/**
	 * academicYear and semesterCode below are separate fields; this combined string is not derived
	 * from them here.
	 */
	private String semester; // "学年_学期", "-1" 为全部

	private Integer academicYear;

	private String semesterCode;

	private String departmentId; // 开课单位

	private List<String> departmentIdList;

	private String courseId;

	private String classId;

	private String teachingClassNo; // 教学班号

	private Integer scoreType; // 成绩类型

	/**
	 * status and setStatusFlag are Strings, while the similar flag in MarkupScoreEntryQueryDto is
	 * an Integer, so the same comparison code cannot serve both beans.
	 */
	private String status; // 成绩构成: "1" 已设置, 其他 未设置

	private String setStatusFlag; // 录入人: "1" 已设置, 其他 未设置

	private String teacherNameAndNo; // 录入人工号或姓名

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

	public String getTeachingClassNo() {
		return teachingClassNo;
	}

	public void setTeachingClassNo(String teachingClassNo) {
		this.teachingClassNo = teachingClassNo;
	}

	public Integer getScoreType() {
		return scoreType;
	}

	public void setScoreType(Integer scoreType) {
		this.scoreType = scoreType;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getSetStatusFlag() {
		return setStatusFlag;
	}

	public void setSetStatusFlag(String setStatusFlag) {
		this.setStatusFlag = setStatusFlag;
	}

	public String getTeacherNameAndNo() {
		return teacherNameAndNo;
	}

	public void setTeacherNameAndNo(String teacherNameAndNo) {
		this.teacherNameAndNo = teacherNameAndNo;
	}
}
