/*
 * Pairs one class of a course plan with its practice weeks, as mutable bean fields read and
 * written by property name. It ties together the plan (startclassPlanId), the class (classId) and
 * a week record (linkClassWeekId), and no method checks that these agree. Apart from the primitive
 * id, every field reads null until set.
 */
package com.talvirio.cu.edu.courseplan.practice.dto;

/**
 * 开课计划的一个行政班及其实践周
 */
public class ClassWeeklySettingDto {

	/**
	 * Primitive, so it reads 0 when unset. The String id fields below read null in the same
	 * situation.
	 */
	private int id;

	private String startclassPlanId;

	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	private String departmentId;

	private String departmentName;

	private Integer grade;

	private String majorName;

	private String classId;

	private String className;

	/**
	 * Held as a String, while this class's own id is an int. The two are separate values, and
	 * nothing here keeps them in step.
	 */
	private String linkClassWeekId;

	/**
	 * Free text with no format checked here. An empty string and null are both stored exactly as
	 * given.
	 */
	private String practiceWeeks;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getStartclassPlanId() {
		return startclassPlanId;
	}

	public void setStartclassPlanId(String startclassPlanId) {
		this.startclassPlanId = startclassPlanId;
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

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getMajorName() {
		return majorName;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getLinkClassWeekId() {
		return linkClassWeekId;
	}

	public void setLinkClassWeekId(String linkClassWeekId) {
		this.linkClassWeekId = linkClassWeekId;
	}

	public String getPracticeWeeks() {
		return practiceWeeks;
	}

	public void setPracticeWeeks(String practiceWeeks) {
		this.practiceWeeks = practiceWeeks;
	}
}
