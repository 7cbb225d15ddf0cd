/*
 * Collects the filters for searching the course-selection log: term and round, the student's
 * grade, department, major, class and number, a course number, and the way a choice was made. It
 * holds plain accessors only.
 */
package com.talvirio.cu.edu.choicecourse.result.dto;

import java.util.List;

/**
 * 选课日志查询条件(roundId 为 -1 时不限)
 */
public class ChoiceResultLogQueryDto {

	private Integer academicYear;

	private String semesterCode;

	/**
	 * A String id, so the no-limit value is the text "-1" and must be compared as a String, not as
	 * a number.
	 */
	private String roundId;

	private Integer grade;

	private String departmentId;

	/**
	 * Held independently of departmentId. The getter returns the stored list itself, so changes a
	 * caller makes to it are shared.
	 */
	private List<String> departmentIdList;

	private String majorId;

	private String classId;

	private String studentNo;

	private String courseNo;

	/**
	 * An Integer code for the selection method. ResultSearchListDto and StudentChoiceCourseDto
	 * carry the same code together with a separate choiceWayName text field.
	 */
	private Integer choiceWay;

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

	public String getRoundId() {
		return roundId;
	}

	public void setRoundId(String roundId) {
		this.roundId = roundId;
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

	public List<String> getDepartmentIdList() {
		return departmentIdList;
	}

	public void setDepartmentIdList(List<String> departmentIdList) {
		this.departmentIdList = departmentIdList;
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

	public String getStudentNo() {
		return studentNo;
	}

	public void setStudentNo(String studentNo) {
		this.studentNo = studentNo;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public void setCourseNo(String courseNo) {
		this.courseNo = courseNo;
	}

	public Integer getChoiceWay() {
		return choiceWay;
	}

	public void setChoiceWay(Integer choiceWay) {
		this.choiceWay = choiceWay;
	}
}
