/*
 * Collects the filters for finding students who can be placed in a practice group: year, term,
 * department, class, grade, major, a student number-or-name text, course and group number. Every
 * field is a wrapper or String that reads null until set, and the class neither checks nor
 * combines them.
 */
package com.talvirio.cu.edu.courseplan.practice.dto;

/**
 * 可分入小组的学生查询: groupNo 为当前小组时也含其成员
 */
public class PracticalTacheStudentQueryDto {

	private Integer academicYear;

	private String semesterCode;

	private String departmentId;

	private String classId;

	private Integer grade;

	private String majorId;

	/**
	 * Stored exactly as typed, with no trimming or case change.
	 */
	private String studentNoOrName;

	private String courseId;

	/**
	 * Integer, so it is null when unset and distinct from any group number. Unboxing a null value
	 * into an int throws NullPointerException.
	 */
	private Integer groupNo;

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

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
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

	public String getStudentNoOrName() {
		return studentNoOrName;
	}

	public void setStudentNoOrName(String studentNoOrName) {
		this.studentNoOrName = studentNoOrName;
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
}
