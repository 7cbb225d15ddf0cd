/*
 * Gathers the filters for querying selection results in two modes chosen by flag. One mode is
 * keyed on the students' side (department, grade, major, class, name). The other is keyed on the
 * offering side (opening department, course, teaching task). Course type, attribute, choice way
 * and course name filters sit alongside both, and since the class has no logic, the caller decides
 * which fields apply in each mode.
 */
package com.talvirio.cu.edu.choicecourse.result.dto;

import java.util.List;

/**
 * 选课结果查询条件; flag 为真时按学生(院系等)查, 为假时按开课单位、教学班查
 */
public class ChoiceResultQueryDto {

	/**
	 * Boxed Boolean: true and false select the two modes, and it can also be null.
	 */
	private Boolean flag;

	private Integer academicYear;

	private String semesterCode;

	/**
	 * departmentId and departmentIdList belong to the student-side mode. They are stored
	 * independently, and either may be null.
	 */
	private String departmentId;

	private List<String> departmentIdList;

	/**
	 * openDepartmentId and openDepartmentIdList belong to the offering-side mode, and the list
	 * getter returns the stored reference rather than a copy.
	 */
	private String openDepartmentId;

	private List<String> openDepartmentIdList;

	private Integer grade;

	private String majorId;

	private String classId;

	private String studentName;

	private String courseTypeCode;

	private String courseAttributeCode;

	/**
	 * An Integer code for how the choice was made, matching the choiceWay field carried by the
	 * result rows.
	 */
	private Integer choiceWay;

	private String courseName;

	private String courseId;

	/**
	 * Identifies a teaching task on the offering side. StudentChoiceCourseDto carries a field with
	 * the same name for the course a student picked.
	 */
	private String theoreticalTaskId;

	public Boolean getFlag() {
		return flag;
	}

	public void setFlag(Boolean flag) {
		this.flag = flag;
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

	public String getOpenDepartmentId() {
		return openDepartmentId;
	}

	public void setOpenDepartmentId(String openDepartmentId) {
		this.openDepartmentId = openDepartmentId;
	}

	public List<String> getOpenDepartmentIdList() {
		return openDepartmentIdList;
	}

	public void setOpenDepartmentIdList(List<String> openDepartmentIdList) {
		this.openDepartmentIdList = openDepartmentIdList;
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

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public String getCourseTypeCode() {
		return courseTypeCode;
	}

	public void setCourseTypeCode(String courseTypeCode) {
		this.courseTypeCode = courseTypeCode;
	}

	public String getCourseAttributeCode() {
		return courseAttributeCode;
	}

	public void setCourseAttributeCode(String courseAttributeCode) {
		this.courseAttributeCode = courseAttributeCode;
	}

	public Integer getChoiceWay() {
		return choiceWay;
	}

	public void setChoiceWay(Integer choiceWay) {
		this.choiceWay = choiceWay;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public void setTheoreticalTaskId(String theoreticalTaskId) {
		this.theoreticalTaskId = theoreticalTaskId;
	}
}
