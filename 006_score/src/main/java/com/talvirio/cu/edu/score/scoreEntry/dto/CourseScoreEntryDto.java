/*
 * Holds one row of theory-course score entry: term, opening department and course, teaching task
 * and class, the student's identity, and the entered score parts with their totals. Every field is
 * plain state with direct accessors. Score parts are nullable Doubles, so a blank part differs
 * from zero. totalScore is text while percentageScore is numeric, and this class does not keep the
 * two consistent.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import com.talvirio.component.annotation.Dictionary;

/**
 * 理论课程成绩录入: 教学班的一名学生及其初考原始成绩
 */
public class CourseScoreEntryDto {

	/**
	 * A primitive int, so it defaults to 0 and can never be null, unlike the wrapper fields;
	 * nothing in this class assigns it.
	 */
	private int index;

	private Integer academicYear; // 学年

	private String semesterCode; // 学期

	private String openDepartmentId; // 开课单位

	private String courseId;

	private String courseNo;

	private String courseName;

	private String theoreticalTaskId; // 理论教学任务ID

	private String teachingClassNo; // 教学班号

	/**
	 * Kept as one preformatted string rather than a list, so any consumer has to split individual
	 * teachers out of the text.
	 */
	private String teacherList; // 任课教师: "[工号]姓名、..."

	private String studentId;

	private String studentNo;

	private String studentName;

	/**
	 * The annotation names sexName as its targetField; the two are independent fields, and no
	 * accessor copies one into the other.
	 */
	@Dictionary(code = "GB/T 2261.1-2003", targetField = "sexName")
	private String sexCode;

	private String sexName;

	private String className; // 行政班

	/**
	 * A null check on this id separates a row with no stored original score from one that has a
	 * stored score.
	 */
	private String originalScoreId; // 原始成绩ID(未录入时为空)

	/**
	 * The usual, midterm, endterm and skill parts are nullable Doubles, so unboxing an unentered
	 * part in double arithmetic throws NullPointerException.
	 */
	private Double usualScore;

	private Double midtermScore;

	private Double endtermScore;

	private Double skillScore;

	/**
	 * Holds only the id; the special case's name and enabled flag are carried by SpecialCaseDto.
	 */
	private String specialCaseId; // 特殊情况

	/**
	 * Stored as a String, unlike the Double parts, so it can carry non-numeric text; no setter
	 * updates percentageScore to match it.
	 */
	private String totalScore; // 总评成绩

	private Double percentageScore; // 百分制成绩

	private String remark;

	/**
	 * A nullable Integer; this class defines no allowed values for it.
	 */
	private Integer auditStatus; // 审核状态

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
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

	public String getOpenDepartmentId() {
		return openDepartmentId;
	}

	public void setOpenDepartmentId(String openDepartmentId) {
		this.openDepartmentId = openDepartmentId;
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

	public String getSexCode() {
		return sexCode;
	}

	public void setSexCode(String sexCode) {
		this.sexCode = sexCode;
	}

	public String getSexName() {
		return sexName;
	}

	public void setSexName(String sexName) {
		this.sexName = sexName;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getOriginalScoreId() {
		return originalScoreId;
	}

	public void setOriginalScoreId(String originalScoreId) {
		this.originalScoreId = originalScoreId;
	}

	public Double getUsualScore() {
		return usualScore;
	}

	public void setUsualScore(Double usualScore) {
		this.usualScore = usualScore;
	}

	public Double getMidtermScore() {
		return midtermScore;
	}

	public void setMidtermScore(Double midtermScore) {
		this.midtermScore = midtermScore;
	}

	public Double getEndtermScore() {
		return endtermScore;
	}

	public void setEndtermScore(Double endtermScore) {
		this.endtermScore = endtermScore;
	}

	public Double getSkillScore() {
		return skillScore;
	}

	public void setSkillScore(Double skillScore) {
		this.skillScore = skillScore;
	}

	public String getSpecialCaseId() {
		return specialCaseId;
	}

	public void setSpecialCaseId(String specialCaseId) {
		this.specialCaseId = specialCaseId;
	}

	public String getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(String totalScore) {
		this.totalScore = totalScore;
	}

	public Double getPercentageScore() {
		return percentageScore;
	}

	public void setPercentageScore(Double percentageScore) {
		this.percentageScore = percentageScore;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(Integer auditStatus) {
		this.auditStatus = auditStatus;
	}
}
