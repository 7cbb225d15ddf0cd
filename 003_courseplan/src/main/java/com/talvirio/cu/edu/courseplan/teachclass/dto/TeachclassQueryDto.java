/*
 * Carries the filter values and the paging numbers for a teaching-class listing query. It is a
 * plain mutable bean with no logic of its own, and every accessor just reads or writes its one
 * field.
 */
package com.talvirio.cu.edu.courseplan.teachclass.dto;

/**
 * 理论任务查询(按开课单位、按年级专业)
 */
public class TeachclassQueryDto {

	/**
	 * As an Integer wrapper this year can stay null, so an unset filter can be told apart from a
	 * given value; the other Integer and String filters behave the same way.
	 */
	private Integer academicYear;

	private String semesterCode;

	/**
	 * Both a department name and a department id are held side by side; nothing in this class
	 * links the two or checks that they agree.
	 */
	private String department;

	private String departmentId;

	private String major;

	private Integer grade;

	private String course;

	private String courseNo;

	private String teacher;

	private String teachingClassNo;

	/**
	 * Kept as a nullable Integer rather than a boolean, so null is a state of its own, distinct
	 * from any stored number.
	 */
	private Integer isDeleted;

	/**
	 * The paging fields are primitive ints, so an unset page index or page size reads as 0 rather
	 * than null; no range check is made on them here.
	 */
	private int pageIndex;

	private int pageSize;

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

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getMajor() {
		return major;
	}

	public void setMajor(String major) {
		this.major = major;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getCourse() {
		return course;
	}

	public void setCourse(String course) {
		this.course = course;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public void setCourseNo(String courseNo) {
		this.courseNo = courseNo;
	}

	public String getTeacher() {
		return teacher;
	}

	public void setTeacher(String teacher) {
		this.teacher = teacher;
	}

	public String getTeachingClassNo() {
		return teachingClassNo;
	}

	public void setTeachingClassNo(String teachingClassNo) {
		this.teachingClassNo = teachingClassNo;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
