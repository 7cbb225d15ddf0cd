/*
 * Describes one practice group led by a teacher as a flat row: the group key and group number, the
 * year and semester, the teacher id, the course id, number and name, the grade, two department
 * names, the major name and a practice-weeks string. Each field has a plain getter and setter, and
 * no field is derived from another.
 */
package com.talvirio.cu.edu.courseplan.practice.dto;

/**
 * 教师指导的实践小组
 */
public class TeacherPracticeDto {

	/**
	 * A primitive int, so it is 0 on a new object, unlike the boxed fields, which start as null;
	 * any numbering must be set by the caller.
	 */
	private int index;

	private String practicalArrangeId;

	private Integer academicYear;

	private String semesterCode;

	private String teacherId;

	private String departmentName;

	private String courseId;

	private String courseNo;

	private String courseName;

	private Integer grade;

	/**
	 * A second department name, kept apart from departmentName so one row can carry two different
	 * department names at once.
	 */
	private String departmentNameYx;

	private String majorName;

	private Integer groupNo;

	/**
	 * Stored as free text; the class does not parse or validate its format.
	 */
	private String practiceWeeks;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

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

	public String getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(String teacherId) {
		this.teacherId = teacherId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public void setCourseNo(String courseNo) {
		this.courseNo = courseNo;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getDepartmentNameYx() {
		return departmentNameYx;
	}

	public void setDepartmentNameYx(String departmentNameYx) {
		this.departmentNameYx = departmentNameYx;
	}

	public String getMajorName() {
		return majorName;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
	}

	public Integer getGroupNo() {
		return groupNo;
	}

	public void setGroupNo(Integer groupNo) {
		this.groupNo = groupNo;
	}

	public String getPracticeWeeks() {
		return practiceWeeks;
	}

	public void setPracticeWeeks(String practiceWeeks) {
		this.practiceWeeks = practiceWeeks;
	}
}
