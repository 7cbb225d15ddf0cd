/*
 * Describes one teaching class a student may choose: the task and course behind it, teachers,
 * member count, choice limit and count already chosen, week and section text, selection and adjust
 * flags, and schedule entries. Unlike the result DTO, course type and attribute are bare codes,
 * with no @Dictionary pairing and no name fields. All values are stored and returned as given,
 * null included.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dto;

import java.util.List;

/**
 * 学生可选的教学班; isSelect 为 1 时已选
 */
public class StudentChoiceSelectTeachingClassDto {

	private String theoreticalTaskId;

	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	private String courseNo;

	private String courseName;

	private Double credit;

	private String courseTypeCode;

	private String courseAttributeCode;

	/**
	 * Integer flag rather than a boolean; it is null when unset.
	 */
	private Integer isCoreCurriculum;

	private String teachingClassNo;

	/**
	 * teacherList and newTeachingList are separate strings; no setter copies one into the other.
	 */
	private String teacherList;

	private String newTeachingList;

	/**
	 * These three Integers are independent, and no setter relates choicedNum to choiceLimit. A
	 * caller comparing them must null-check both first, because unboxing null throws.
	 */
	private Integer teachingClassMemberCount;

	private Integer choiceLimit;

	private Integer choicedNum;

	/**
	 * weekLyList and sectionList are single String values, so any splitting into items happens
	 * outside this class.
	 */
	private String weekLyList;

	private String sectionList;

	/**
	 * Integer flag compared by value; when unset it is null, which is neither 0 nor 1.
	 */
	private Integer isSelect;

	/**
	 * isAdjust is another Integer flag with no default; it reads null until set.
	 */
	private Integer isAdjust;

	/**
	 * Held by reference, so edits made through the returned list show up in this DTO; it is null
	 * until set.
	 */
	private List<StudentScheduleDto> sheduleDtoList;

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public void setTheoreticalTaskId(String theoreticalTaskId) {
		this.theoreticalTaskId = theoreticalTaskId;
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

	public String getNewTeachingList() {
		return newTeachingList;
	}

	public void setNewTeachingList(String newTeachingList) {
		this.newTeachingList = newTeachingList;
	}

	public Integer getTeachingClassMemberCount() {
		return teachingClassMemberCount;
	}

	public void setTeachingClassMemberCount(Integer teachingClassMemberCount) {
		this.teachingClassMemberCount = teachingClassMemberCount;
	}

	public Integer getChoiceLimit() {
		return choiceLimit;
	}

	public void setChoiceLimit(Integer choiceLimit) {
		this.choiceLimit = choiceLimit;
	}

	public Integer getChoicedNum() {
		return choicedNum;
	}

	public void setChoicedNum(Integer choicedNum) {
		this.choicedNum = choicedNum;
	}

	public String getWeekLyList() {
		return weekLyList;
	}

	public void setWeekLyList(String weekLyList) {
		this.weekLyList = weekLyList;
	}

	public String getSectionList() {
		return sectionList;
	}

	public void setSectionList(String sectionList) {
		this.sectionList = sectionList;
	}

	public Integer getIsSelect() {
		return isSelect;
	}

	public void setIsSelect(Integer isSelect) {
		this.isSelect = isSelect;
	}

	public Integer getIsAdjust() {
		return isAdjust;
	}

	public void setIsAdjust(Integer isAdjust) {
		this.isAdjust = isAdjust;
	}

	public List<StudentScheduleDto> getSheduleDtoList() {
		return sheduleDtoList;
	}

	public void setSheduleDtoList(List<StudentScheduleDto> sheduleDtoList) {
		this.sheduleDtoList = sheduleDtoList;
	}
}
