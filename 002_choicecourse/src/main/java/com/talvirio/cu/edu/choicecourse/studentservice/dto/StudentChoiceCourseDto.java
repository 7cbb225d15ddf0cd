/*
 * Describes one course as shown to a student in the selection center. It holds the course's own
 * data (number, name, credit, type, attribute, core flag, offering department) followed by the
 * teaching class, teachers, choice method and adjustment name of a choice already made. The type
 * and attribute codes are paired with name fields through @Dictionary. The class holds data only,
 * with one accessor pair per field.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dto;

import com.talvirio.component.annotation.Dictionary;

/**
 * 选课中心的课程; 已选时带选课结果, isAdjust 为是否调剂的名称
 */
public class StudentChoiceCourseDto {

	private String courseId;

	private String courseNo;

	private String courseName;

	private Double credit;

	/**
	 * targetField must match courseTypeName exactly, and likewise courseAttributeName below, or
	 * the readable names stay unset.
	 */
	@Dictionary(code = "GTA_COURSE_CATEGORY", targetField = "courseTypeName")
	private String courseTypeCode;

	private String courseTypeName;

	@Dictionary(code = "GTA_COURSE_ATTRIBUTE", targetField = "courseAttributeName")
	private String courseAttributeCode;

	private String courseAttributeName;

	/**
	 * An Integer switch rather than a Boolean, so the meaning of each value is decided by the code
	 * that reads it.
	 */
	private Integer isCoreCurriculum;

	private String openDepartmentName;

	/**
	 * This field and those after it describe the chosen teaching class and how it was chosen. For
	 * a course not yet chosen they keep their default of null.
	 */
	private String teachingClassStudentId;

	private String theoreticalTaskId;

	private String teachingClassNo;

	/**
	 * One String holding the teacher text as set by the caller, not a list, despite its name.
	 */
	private String teacherList;

	private Integer choiceWay;

	private String choiceWayName;

	/**
	 * A String, so code reading it must compare text rather than test a boolean.
	 */
	private String isAdjust;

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

	public Integer getIsCoreCurriculum() {
		return isCoreCurriculum;
	}

	public void setIsCoreCurriculum(Integer isCoreCurriculum) {
		this.isCoreCurriculum = isCoreCurriculum;
	}

	public String getOpenDepartmentName() {
		return openDepartmentName;
	}

	public void setOpenDepartmentName(String openDepartmentName) {
		this.openDepartmentName = openDepartmentName;
	}

	public String getTeachingClassStudentId() {
		return teachingClassStudentId;
	}

	public void setTeachingClassStudentId(String teachingClassStudentId) {
		this.teachingClassStudentId = teachingClassStudentId;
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

	public Integer getChoiceWay() {
		return choiceWay;
	}

	public void setChoiceWay(Integer choiceWay) {
		this.choiceWay = choiceWay;
	}

	public String getChoiceWayName() {
		return choiceWayName;
	}

	public void setChoiceWayName(String choiceWayName) {
		this.choiceWayName = choiceWayName;
	}

	public String getIsAdjust() {
		return isAdjust;
	}

	public void setIsAdjust(String isAdjust) {
		this.isAdjust = isAdjust;
	}
}
