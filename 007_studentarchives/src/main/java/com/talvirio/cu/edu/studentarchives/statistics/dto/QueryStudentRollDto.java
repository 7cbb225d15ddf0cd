/*
 * Bundles the optional filters for a student roll query: academic year and semester, campus,
 * training level, grade, department, major, class, status codes, student number, and list-valued
 * department and user id filters. Each field is a nullable reference type with a plain getter and
 * setter, so an unset filter stays null, and nothing here validates the filters or combines them.
 */
package com.talvirio.cu.edu.studentarchives.statistics.dto;

import java.util.List;

public class QueryStudentRollDto {

	private String academicYearSemester;

	private String campusId;

	private String trainingLevelCode;

	private Integer grade;

	private String departmentId;

	private String majorId;

	private String classId;

	/**
	 * checkWay is an Integer with no constants or range check in this class, so any value, or
	 * null, can be set.
	 */
	private Integer checkWay;

	/**
	 * A single departmentId and this list exist side by side, and nothing in the class keeps them
	 * in step, so a caller may set either, both or neither.
	 */
	private List<String> departmentIdList;

	private String schoolStatusCode;

	private String archievesStatusCode;

	private List<String> userIds;

    private String studentNo;

	public String getAcademicYearSemester() {
		return academicYearSemester;
	}

	public String getCampusId() {
		return campusId;
	}

	public String getTrainingLevelCode() {
		return trainingLevelCode;
	}

	public Integer getGrade() {
		return grade;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public String getMajorId() {
		return majorId;
	}

	public String getClassId() {
		return classId;
	}

	public Integer getCheckWay() {
		return checkWay;
	}

	public List<String> getDepartmentIdList() {
		return departmentIdList;
	}

	public String getSchoolStatusCode() {
		return schoolStatusCode;
	}

	public String getArchievesStatusCode() {
		return archievesStatusCode;
	}

	public void setAcademicYearSemester(String academicYearSemester) {
		this.academicYearSemester = academicYearSemester;
	}

	public void setCampusId(String campusId) {
		this.campusId = campusId;
	}

	public void setTrainingLevelCode(String trainingLevelCode) {
		this.trainingLevelCode = trainingLevelCode;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public void setCheckWay(Integer checkWay) {
		this.checkWay = checkWay;
	}

	/**
	 * Stores the caller's list reference, not a copy, so later changes to that list show through
	 * getDepartmentIdList; the same holds for setUserIds.
	 */
	public void setDepartmentIdList(List<String> departmentIdList) {
		this.departmentIdList = departmentIdList;
	}

	public void setSchoolStatusCode(String schoolStatusCode) {
		this.schoolStatusCode = schoolStatusCode;
	}

	public void setArchievesStatusCode(String archievesStatusCode) {
		this.archievesStatusCode = archievesStatusCode;
	}

	public List<String> getUserIds() {
		return userIds;
	}

	public void setUserIds(List<String> userIds) {
		this.userIds = userIds;
	}

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }
}
