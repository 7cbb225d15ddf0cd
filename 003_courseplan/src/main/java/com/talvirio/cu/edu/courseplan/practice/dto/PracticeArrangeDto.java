/*
 * Carries one practice group as a mutable bean: the group key, the year, semester, grade, major
 * and course it belongs to, its group number and member count, plus two nested lists of teacher
 * and student entries. Every field has a plain getter and setter with no checks, so any field may
 * be null until a caller sets it.
 */
package com.talvirio.cu.edu.courseplan.practice.dto;

import java.util.List;

/**
 * 实践小组(新增、编辑)
 */
public class PracticeArrangeDto {

	private String practicalArrangeId;

	private Integer academicYear;

	private String semesterCode;

	private Integer grade;

	private String majorId;

	private String courseId;

	private Integer groupNo;

	/**
	 * Boxed Integer, so an unset count reads as null rather than 0; nothing here compares it with
	 * the size of the student list.
	 */
	private Integer memberCount;

	/**
	 * The setter keeps the list reference it is given; the class neither copies it nor turns null
	 * into an empty list, so callers must check for null.
	 */
	private List<PracticalTeacherDto> listPracticalTeacherDto;

	private List<PracticalStudentDto> listPracticalStudentDto;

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

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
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

	public List<PracticalTeacherDto> getListPracticalTeacherDto() {
		return listPracticalTeacherDto;
	}

	public void setListPracticalTeacherDto(List<PracticalTeacherDto> listPracticalTeacherDto) {
		this.listPracticalTeacherDto = listPracticalTeacherDto;
	}

	public List<PracticalStudentDto> getListPracticalStudentDto() {
		return listPracticalStudentDto;
	}

	public void setListPracticalStudentDto(List<PracticalStudentDto> listPracticalStudentDto) {
		this.listPracticalStudentDto = listPracticalStudentDto;
	}
}
