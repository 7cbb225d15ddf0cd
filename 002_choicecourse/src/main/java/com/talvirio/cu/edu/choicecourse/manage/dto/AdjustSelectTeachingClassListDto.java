/*
 * Holds one teaching-class row: task, teaching class and course ids, the semester, teachers,
 * capacity figures, credit, course classification and schedule text. It only stores values.
 * Nothing here computes, validates or links one field to another, so for example choicedNum is
 * never checked against choiceLimit.
 */
package com.talvirio.cu.edu.choicecourse.manage.dto;

public class AdjustSelectTeachingClassListDto {  //教学班调课列表信息
	
	private String theoreticalTaskId;
	
	private String teachingClassNo;
	
	private Integer academicYear;
	
	private String semesterCode;
	
	private String courseId;
	
	/**
	 * Teachers are kept as a single String rather than a collection, and the class imposes no
	 * format on it.
	 */
	private String teacherList;
	
	/**
	 * A boxed Integer, so it can be null; unboxing a null value in arithmetic throws
	 * NullPointerException.
	 */
	private Integer choiceLimit;
	
	private Integer choicedNum;
	
	private Integer teachingClassMemberCount;
	
	private Double credit;
	
	private String courseTypeCode;
	
	private String courseAttributeCode;
	
	/**
	 * Integer rather than boolean, so any number or null may be stored; the class does not
	 * restrict it to 0 or 1.
	 */
	private Integer isCoreCurriculum;
	
	/**
	 * Weeks and sections are each a single String, and no parsing is done here.
	 */
	private String weekList;
	
	private String sectionList;
	
	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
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

	public Integer getChoiceLimit() {
		return choiceLimit;
	}

	public void setChoiceLimit(Integer choiceLimit) {
		this.choiceLimit = choiceLimit;
	}

	public String getTeacherList() {
		return teacherList;
	}

	public void setTeacherList(String teacherList) {
		this.teacherList = teacherList;
	}

	public Integer getChoicedNum() {
		return choicedNum;
	}

	public void setChoicedNum(Integer choicedNum) {
		this.choicedNum = choicedNum;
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

	public String getCourseAttributeCode() {
		return courseAttributeCode;
	}

	public void setCourseAttributeCode(String courseAttributeCode) {
		this.courseAttributeCode = courseAttributeCode;
	}

	public Integer getIsCoreCurriculum() {
		return isCoreCurriculum;
	}

	public void setIsCoreCurriculum(Integer isCoreCurriculum) {
		this.isCoreCurriculum = isCoreCurriculum;
	}

	public String getWeekList() {
		return weekList;
	}

	public void setWeekList(String weekList) {
		this.weekList = weekList;
	}

	public String getSectionList() {
		return sectionList;
	}

	public void setSectionList(String sectionList) {
		this.sectionList = sectionList;
	}

	public Integer getTeachingClassMemberCount() {
		return teachingClassMemberCount;
	}

	public void setTeachingClassMemberCount(Integer teachingClassMemberCount) {
		this.teachingClassMemberCount = teachingClassMemberCount;
	}
	
}
