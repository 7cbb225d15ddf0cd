/*
 * Describes one course a student has chosen: the teaching-class link, round, course facts,
 * teachers, how it was chosen, its drop control and a list of schedule entries. Course type and
 * attribute arrive as codes whose @Dictionary targetField names the matching name field. Accessors
 * store and return references unchanged, so the list passed to setSheduleDtoList is the same
 * object that getSheduleDtoList returns.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dto;

import com.talvirio.component.annotation.Dictionary;

import java.util.List;

/**
 * 学生的选课结果; exitControl 为 0 时不能退选
 */
public class StudentChoiceResultListDto {

	private String teachingClassStudentId;

	private Integer academicYear;

	private String semesterCode;

	private String roundId;

	private String theoreticalTaskId;

	private String teachingClassNo;

	/**
	 * teacherList is a single String, not a collection, so several teachers share one text value.
	 */
	private String teacherList;

	private String courseId;

	private String courseNo;

	private String courseName;

	/**
	 * Double credit is null when unset, so summing credits requires a null check before unboxing.
	 */
	private Double credit;

	/**
	 * targetField is the literal name of courseTypeName; keep the two in step when renaming either
	 * one.
	 */
	@Dictionary(code = "GTA_COURSE_CATEGORY", targetField = "courseTypeName")
	private String courseTypeCode;

	private String courseTypeName;

	/**
	 * Same code-to-name pairing as courseTypeCode, here pointing at courseAttributeName.
	 */
	@Dictionary(code = "GTA_COURSE_ATTRIBUTE", targetField = "courseAttributeName")
	private String courseAttributeCode;

	private String courseAttributeName;

	/**
	 * Plain Integer rather than an enum; the ChoiceWay enum in this module defines values 1 to 4
	 * for system and student choice and drop.
	 */
	private Integer choiceWay;

	/**
	 * Integer compared by value rather than typed as the ExitControl enum, whose constants carry
	 * only 1 and 2.
	 */
	private Integer exitControl;

	/**
	 * Stored and returned by reference and null until set, so iterate it only after a null check.
	 */
	private List<StudentScheduleDto> sheduleDtoList;

	public String getTeachingClassStudentId() {
		return teachingClassStudentId;
	}

	public void setTeachingClassStudentId(String teachingClassStudentId) {
		this.teachingClassStudentId = teachingClassStudentId;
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

	public String getRoundId() {
		return roundId;
	}

	public void setRoundId(String roundId) {
		this.roundId = roundId;
	}

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public void setTheoreticalTaskId(String theoreticalTaskId) {
		this.theoreticalTaskId = theoreticalTaskId;
	}

	public String getTeachingClassNo() {
		return teachingClassNo;
	}

	public void setTeachingClassNo(String teachingClassNo) {
		this.teachingClassNo = teachingClassNo;
	}

	public String getTeacherList() {
		return teacherList;
	}

	public void setTeacherList(String teacherList) {
		this.teacherList = teacherList;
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

	public String getCourseTypeCode() {
		return courseTypeCode;
	}

	public void setCourseTypeCode(String courseTypeCode) {
		this.courseTypeCode = courseTypeCode;
	}

	public String getCourseTypeName() {
		return courseTypeName;
	}

	public void setCourseTypeName(String courseTypeName) {
		this.courseTypeName = courseTypeName;
	}

	public String getCourseAttributeCode() {
		return courseAttributeCode;
	}

	public void setCourseAttributeCode(String courseAttributeCode) {
		this.courseAttributeCode = courseAttributeCode;
	}

	public String getCourseAttributeName() {
		return courseAttributeName;
	}

	public void setCourseAttributeName(String courseAttributeName) {
		this.courseAttributeName = courseAttributeName;
	}

	public Integer getChoiceWay() {
		return choiceWay;
	}

	public void setChoiceWay(Integer choiceWay) {
		this.choiceWay = choiceWay;
	}

	public Integer getExitControl() {
		return exitControl;
	}

	public void setExitControl(Integer exitControl) {
		this.exitControl = exitControl;
	}

	public List<StudentScheduleDto> getSheduleDtoList() {
		return sheduleDtoList;
	}

	public void setSheduleDtoList(List<StudentScheduleDto> sheduleDtoList) {
		this.sheduleDtoList = sheduleDtoList;
	}
}
