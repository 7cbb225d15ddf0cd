/*
 * Gathers optional filters for training-plan queries as nullable fields with plain accessors.
 * courseOrTache and currentTimeDataFlag are Integers, matching the Integer getValue() of
 * CourseOrTache and CurrentTimeDataFlag. semester is kept beside its split forms academicYear and
 * semesterCode, with nothing linking the three. The list filters are stored by reference, not
 * copied.
 */
package com.talvirio.cu.edu.trainplan.majorTheory.dto;

import java.util.List;

/**
 * 培养方案查询条件; courseOrTache、grade 为 -1 时不限
 */
public class MajorTheoryQueryDto {

	/**
	 * CurrentTimeDataFlag defines a single constant with the value 1. A value set here is
	 * therefore either that 1 or some other number with no enum name.
	 */
	private Integer currentTimeDataFlag;

	/**
	 * This field is an Integer here but a String in CurriculumQueryDto, so code that moves the
	 * filter between the two must convert it.
	 */
	private Integer courseOrTache;

	private Integer grade;

	private String gradeMajorId;

	private String departmentId;

	private String majorId;

	/**
	 * kkDepartmentId is a field apart from departmentId and departmentIdList; setting any one of
	 * them leaves the others unchanged.
	 */
	private String kkDepartmentId;

	private String courseNo;

	/**
	 * bigCourseCode and tacheTypeCode share their names and String type with the fields of the
	 * same names on Course.
	 */
	private String bigCourseCode;

	private String tacheTypeCode;

	private String trainingLevelCode;

	private String semester;

	private Integer academicYear;

	private String semesterCode;

	/**
	 * As a Boolean, this field has three separate states: null, TRUE and FALSE.
	 */
	private Boolean isAuthority;

	/**
	 * Both list setters keep the caller's List object, not a copy.
	 */
	private List<String> departmentIdList;

	private List<String> courseIdList;

	public Integer getCurrentTimeDataFlag() {
		return currentTimeDataFlag;
	}

	public void setCurrentTimeDataFlag(Integer currentTimeDataFlag) {
		this.currentTimeDataFlag = currentTimeDataFlag;
	}

	public Integer getCourseOrTache() {
		return courseOrTache;
	}

	public void setCourseOrTache(Integer courseOrTache) {
		this.courseOrTache = courseOrTache;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getGradeMajorId() {
		return gradeMajorId;
	}

	public void setGradeMajorId(String gradeMajorId) {
		this.gradeMajorId = gradeMajorId;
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

	public String getKkDepartmentId() {
		return kkDepartmentId;
	}

	public void setKkDepartmentId(String kkDepartmentId) {
		this.kkDepartmentId = kkDepartmentId;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public void setCourseNo(String courseNo) {
		this.courseNo = courseNo;
	}

	public String getBigCourseCode() {
		return bigCourseCode;
	}

	public void setBigCourseCode(String bigCourseCode) {
		this.bigCourseCode = bigCourseCode;
	}

	public String getTacheTypeCode() {
		return tacheTypeCode;
	}

	public void setTacheTypeCode(String tacheTypeCode) {
		this.tacheTypeCode = tacheTypeCode;
	}

	public String getTrainingLevelCode() {
		return trainingLevelCode;
	}

	public void setTrainingLevelCode(String trainingLevelCode) {
		this.trainingLevelCode = trainingLevelCode;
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

	public List<String> getCourseIdList() {
		return courseIdList;
	}

	public void setCourseIdList(List<String> courseIdList) {
		this.courseIdList = courseIdList;
	}
}
