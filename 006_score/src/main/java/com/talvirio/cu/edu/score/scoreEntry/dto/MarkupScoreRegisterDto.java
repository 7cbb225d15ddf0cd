/*
 * Holds one make-up score register entry for a course as offered by a department: term data,
 * course identity and credit, the assigned enterer, and the list of students with their count.
 * Four fields carry an @ExcelExport annotation with a column name, and the remaining fields carry
 * none. semesterCode carries a @Dictionary annotation, and studentList nests MarkupScoreEntryDto
 * rows.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import com.talvirio.component.annotation.Dictionary;
import com.talvirio.component.annotation.ExcelExport;

import java.util.List;

/**
 * 补考成绩登记册与补考录入人: 一门课程(开课单位)
 */
public class MarkupScoreRegisterDto {

	private Integer academicYear; // 补考学年

	/**
	 * The annotation names semesterCodeName as its targetField; the code and the name are separate
	 * fields, each set through its own accessor.
	 */
	@Dictionary(code = "XQ", targetField = "semesterCodeName")
	private String semesterCode;

	private String semesterCodeName;

	/**
	 * A display string kept apart from academicYear and semesterCode, so it can disagree with them
	 * if only one side is updated.
	 */
	private String semester; // 学年学期名称

	private Integer studyAcademicYear; // 修读学年

	private String studySemesterCode; // 修读学期

	private String openDepartmentId;

	@ExcelExport(name = "开课单位")
	private String departmentName; // 开课单位

	private String courseId;

	@ExcelExport(name = "课程号")
	private String courseNo;

	@ExcelExport(name = "课程名称")
	private String courseName;

	/**
	 * A nullable Double, so a missing credit is null rather than 0.0.
	 */
	private Double credit;

	private String courseScoreSetId; // 补考成绩所设ID(录入人)

	@ExcelExport(name = "录入人")
	private String enterUserStr; // "[工号]姓名"

	private String schoolName;

	/**
	 * A primitive int that defaults to 0 and is not derived from studentList; it matches the
	 * list's size only if it is set to match.
	 */
	private int studentNum;

	/**
	 * The setter stores the caller's list without copying it, and the field stays null until set,
	 * so readers must handle a null list as well as an empty one.
	 */
	private List<MarkupScoreEntryDto> studentList;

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

	public Integer getStudyAcademicYear() {
		return studyAcademicYear;
	}

	public void setStudyAcademicYear(Integer studyAcademicYear) {
		this.studyAcademicYear = studyAcademicYear;
	}

	public String getStudySemesterCode() {
		return studySemesterCode;
	}

	public void setStudySemesterCode(String studySemesterCode) {
		this.studySemesterCode = studySemesterCode;
	}

	public String getOpenDepartmentId() {
		return openDepartmentId;
	}

	public void setOpenDepartmentId(String openDepartmentId) {
		this.openDepartmentId = openDepartmentId;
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

	public Double getCredit() {
		return credit;
	}

	public void setCredit(Double credit) {
		this.credit = credit;
	}

	public String getCourseScoreSetId() {
		return courseScoreSetId;
	}

	public void setCourseScoreSetId(String courseScoreSetId) {
		this.courseScoreSetId = courseScoreSetId;
	}

	public String getEnterUserStr() {
		return enterUserStr;
	}

	public void setEnterUserStr(String enterUserStr) {
		this.enterUserStr = enterUserStr;
	}

	public String getSchoolName() {
		return schoolName;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}

	public int getStudentNum() {
		return studentNum;
	}

	public void setStudentNum(int studentNum) {
		this.studentNum = studentNum;
	}

	public List<MarkupScoreEntryDto> getStudentList() {
		return studentList;
	}

	public void setStudentList(List<MarkupScoreEntryDto> studentList) {
		this.studentList = studentList;
	}
}
