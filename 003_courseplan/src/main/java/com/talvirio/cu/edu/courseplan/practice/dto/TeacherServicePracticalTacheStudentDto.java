/*
 * Describes one student in a practice group as a flat row that joins the group key, year, semester
 * and course with the student's grade, department, major, class, identity and a category code. The
 * setters store values unchanged and nothing here keeps related fields consistent, so classId and
 * className, for example, may disagree if they are set separately.
 */
package com.talvirio.cu.edu.courseplan.practice.dto;

/**
 * 实践小组的学生
 */
public class TeacherServicePracticalTacheStudentDto {

	/**
	 * A primitive int that defaults to 0, unlike the String key practicalArrangeId; two new rows
	 * both read id 0 until it is set.
	 */
	private int id;

	private String practicalArrangeId;

	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	private Integer grade;

	/**
	 * Department id and name are separate fields; setting one does not update the other.
	 */
	private String departmentId;

	private String departmentName;

	private String majorName;

	private String classId;

	private String className;

	private String studentId;

	private String studentNo;

	private String studentName;

	/**
	 * Only the raw code is kept here; unlike the practice item class, this row has no paired name
	 * field and no annotation.
	 */
	private String tacheTypeCode;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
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

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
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

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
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

	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

	public String getStudentNo() {
		return studentNo;
	}

	public void setStudentNo(String studentNo) {
		this.studentNo = studentNo;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public String getTacheTypeCode() {
		return tacheTypeCode;
	}

	public void setTacheTypeCode(String tacheTypeCode) {
		this.tacheTypeCode = tacheTypeCode;
	}
}
