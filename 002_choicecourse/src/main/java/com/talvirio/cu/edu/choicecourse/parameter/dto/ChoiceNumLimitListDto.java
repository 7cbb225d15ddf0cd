/*
 * Holds one teaching-class row of the enrollment-limit list: the term, department, course,
 * teaching class and teacher text, the teaching method code and name, several counts, the arranged
 * weeks and a list of packed strings. All eighteen fields have plain getters and setters, and no
 * value is derived from another. Any consistency among the counts, or between the method code and
 * its name, rests with whoever sets them.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dto;

import java.util.List;

/**
 * 教学班选课人数上限列表项; list 为各教学班的 id|基数|已选人数
 */
public class ChoiceNumLimitListDto {

	private Integer academicYear;

	private String semesterCode;

	private String departmentId;

	private String departmentName;

	private String courseId;

	private String courseNo;

	private String courseName;

	private String teachingClassNo;

	private String theoreticalTaskId;

	/**
	 * A single String, not a collection; the class neither parses nor splits it.
	 */
	private String teacherList;

	private String teachingMethodsCode;

	/**
	 * Set separately from teachingMethodsCode, so changing the code leaves this name unchanged.
	 */
	private String teachingMethodsName;

	/**
	 * This field and minCapacity, choiceLimit and choicedNum below are independent boxed Integers
	 * with no cross-checks, and any of them can be null. For example, a minCapacity of 40 with a
	 * choiceLimit of 30, or a choicedNum of 35 against a choiceLimit of 30, is stored unchanged.
	 */
	private Integer teachingClassMemberCount;

	private Integer minCapacity;

	private Integer choiceLimit;

	/**
	 * Opaque String; this class neither parses it nor checks its format.
	 */
	private String arrangeWeeks;

	/**
	 * Set directly, not counted from list. The class does not keep it equal to the number of list
	 * entries or to any value packed inside them.
	 */
	private Integer choicedNum;

	/**
	 * Each entry is one packed String, and the list is stored by reference. If entries are split
	 * on the bar separator, use split("\\|"), because String.split takes a regex and a bare bar
	 * splits between every character.
	 */
	private List<String> list;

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

	public String getTeachingClassNo() {
		return teachingClassNo;
	}

	public void setTeachingClassNo(String teachingClassNo) {
		this.teachingClassNo = teachingClassNo;
	}

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public void setTheoreticalTaskId(String theoreticalTaskId) {
		this.theoreticalTaskId = theoreticalTaskId;
	}

	public String getTeacherList() {
		return teacherList;
	}

	public void setTeacherList(String teacherList) {
		this.teacherList = teacherList;
	}

	public String getTeachingMethodsCode() {
		return teachingMethodsCode;
	}

	public void setTeachingMethodsCode(String teachingMethodsCode) {
		this.teachingMethodsCode = teachingMethodsCode;
	}

	public String getTeachingMethodsName() {
		return teachingMethodsName;
	}

	public void setTeachingMethodsName(String teachingMethodsName) {
		this.teachingMethodsName = teachingMethodsName;
	}

	public Integer getTeachingClassMemberCount() {
		return teachingClassMemberCount;
	}

	public void setTeachingClassMemberCount(Integer teachingClassMemberCount) {
		this.teachingClassMemberCount = teachingClassMemberCount;
	}

	public Integer getMinCapacity() {
		return minCapacity;
	}

	public void setMinCapacity(Integer minCapacity) {
		this.minCapacity = minCapacity;
	}

	public Integer getChoiceLimit() {
		return choiceLimit;
	}

	public void setChoiceLimit(Integer choiceLimit) {
		this.choiceLimit = choiceLimit;
	}

	public String getArrangeWeeks() {
		return arrangeWeeks;
	}

	public void setArrangeWeeks(String arrangeWeeks) {
		this.arrangeWeeks = arrangeWeeks;
	}

	public Integer getChoicedNum() {
		return choicedNum;
	}

	public void setChoicedNum(Integer choicedNum) {
		this.choicedNum = choicedNum;
	}

	public List<String> getList() {
		return list;
	}

	public void setList(List<String> list) {
		this.list = list;
	}
}
