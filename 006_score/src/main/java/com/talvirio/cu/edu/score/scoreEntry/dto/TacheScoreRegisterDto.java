/*
 * Holds the data for one printed register of a tache for one class: term, semester text, grade,
 * department, major, class, course, a combined tache label, class and student counts, a school
 * name and the students. It is a plain bean with no logic. The counts are primitive ints that read
 * 0 until set, while studentList is null until a caller supplies it.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import com.talvirio.component.annotation.Dictionary;

import java.util.List;

/**
 * 环节成绩登记册: 一个行政班的一个环节
 */
public class TacheScoreRegisterDto {

	private Integer academicYear;

	/**
	 * The annotation names semesterCodeName by string, so renaming either field needs both
	 * changed.
	 */
	@Dictionary(code = "XQ", targetField = "semesterCodeName")
	private String semesterCode;

	private String semesterCodeName;

	/**
	 * A separate String beside academicYear and semesterCode; it is not built from them here.
	 */
	private String semester;

	/**
	 * A String here, whereas the other DTOs in this package hold grade as an Integer, so values
	 * passed between them need converting.
	 */
	private String grade;

	private String departmentName;

	private String majorName;

	private String className;

	private String courseNo;

	private String courseName;

	/**
	 * For courseNo "C1" and courseName "Name" this reads "[C1]Name"; it is not built from those
	 * fields here, so a caller must fill it.
	 */
	private String tache; // "[环节号]环节名称"

	/**
	 * Primitive int, so an unset count reads 0, not null.
	 */
	private int classNum;

	private int studentNum;

	private String schoolName;

	/**
	 * The list reference is stored and returned as given, so changes through either reference
	 * affect the other.
	 */
	private List<StartClassStudentDto> studentList;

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

	public String getSemesterCodeName() {
		return semesterCodeName;
	}

	public void setSemesterCodeName(String semesterCodeName) {
		this.semesterCodeName = semesterCodeName;
	}

	public String getSemester() {
		return semester;
	}

	public void setSemester(String semester) {
		this.semester = semester;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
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

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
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

	public String getTache() {
		return tache;
	}

	public void setTache(String tache) {
		this.tache = tache;
	}

	public int getClassNum() {
		return classNum;
	}

	public void setClassNum(int classNum) {
		this.classNum = classNum;
	}

	public int getStudentNum() {
		return studentNum;
	}

	public void setStudentNum(int studentNum) {
		this.studentNum = studentNum;
	}

	public String getSchoolName() {
		return schoolName;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}

	public List<StartClassStudentDto> getStudentList() {
		return studentList;
	}

	public void setStudentList(List<StartClassStudentDto> studentList) {
		this.studentList = studentList;
	}
}
