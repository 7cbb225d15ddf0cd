/*
 * Gathers the search filters for offering-plan queries as independent nullable fields with plain
 * accessors. The semester text and its split forms academicYear and semesterCode are separate
 * fields, and no accessor derives one from another. Callers must therefore fill whichever form the
 * query reads. The list filter keeps the caller's own List object rather than a copy.
 */
package com.talvirio.cu.edu.trainplan.coursePlan.dto;

import java.util.List;

/**
 * 通识课开课计划查询条件; semester 为 学年_学期(如 2026_1), grade 为 -1 时不限
 */
public class CurriculumQueryDto {

	/**
	 * Setting semester leaves academicYear and semesterCode untouched, and they stay null unless
	 * set separately.
	 */
	private String semester;

	private Integer academicYear;

	private String semesterCode;

	private String semesterFlag;

	private Integer grade;

	private String departmentId;

	private String majorId;

	private String courseNo;

	private String courseId;

	private String gradeMajorId;

	private String campusId;

	/**
	 * courseOrTache is a String here, while CourseOrTache.getValue() returns the Integer 1 or 2,
	 * so matching the two needs a conversion such as String.valueOf.
	 */
	private String courseOrTache;

	private Integer isCoreCurriculum;

	/**
	 * A Boolean has three states here: null, TRUE and FALSE. Bean tools see the property under the
	 * name isAuthority through getIsAuthority.
	 */
	private Boolean isAuthority;

	/**
	 * The setter stores the reference itself, so later changes to the caller's list are seen
	 * through this object too.
	 */
	private List<String> departmentIdList;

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

	public String getSemesterFlag() {
		return semesterFlag;
	}

	public void setSemesterFlag(String semesterFlag) {
		this.semesterFlag = semesterFlag;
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

	public String getCourseNo() {
		return courseNo;
	}

	public void setCourseNo(String courseNo) {
		this.courseNo = courseNo;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getGradeMajorId() {
		return gradeMajorId;
	}

	public void setGradeMajorId(String gradeMajorId) {
		this.gradeMajorId = gradeMajorId;
	}

	public String getCampusId() {
		return campusId;
	}

	public void setCampusId(String campusId) {
		this.campusId = campusId;
	}

	public String getCourseOrTache() {
		return courseOrTache;
	}

	public void setCourseOrTache(String courseOrTache) {
		this.courseOrTache = courseOrTache;
	}

	public Integer getIsCoreCurriculum() {
		return isCoreCurriculum;
	}

	public void setIsCoreCurriculum(Integer isCoreCurriculum) {
		this.isCoreCurriculum = isCoreCurriculum;
	}

	public Boolean getIsAuthority() {
		return isAuthority;
	}

	public void setIsAuthority(Boolean isAuthority) {
		this.isAuthority = isAuthority;
	}

	public List<String> getDepartmentIdList() {
		return departmentIdList;
	}

	public void setDepartmentIdList(List<String> departmentIdList) {
		this.departmentIdList = departmentIdList;
	}
}
