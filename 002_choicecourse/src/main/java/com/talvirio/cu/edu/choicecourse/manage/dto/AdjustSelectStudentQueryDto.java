/*
 * Holds the filters for listing students whose course selection is being adjusted: term, grade,
 * department, major, class and student number, plus a list of department ids. It is a plain bean
 * read by whatever builds the query.
 */
package com.talvirio.cu.edu.choicecourse.manage.dto;

import java.util.List;

/**
 * 调整选课的学生查询条件
 */
public class AdjustSelectStudentQueryDto {

	private Integer academicYear;

	private String semesterCode;

	/**
	 * grade is an Integer, matching the grade field of AdjustSelectStudentListDto.
	 */
	private Integer grade;

	private String departmentId;

	private String majorId;

	private String classId;

	private String studentNo;

	/**
	 * The single departmentId and this list are separate fields, and nothing in this class keeps
	 * them consistent with each other.
	 */
	private List<String> departmentIdList;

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

	public List<String> getDepartmentIdList() {
		return departmentIdList;
	}

	public void setDepartmentIdList(List<String> departmentIdList) {
		this.departmentIdList = departmentIdList;
	}
}
