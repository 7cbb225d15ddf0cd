/*
 * Describes one practical group's score entry assignment: term, grade, department, major, course,
 * tache type, group number, the group's instructors as one formatted string, and who enters the
 * scores. Eight fields carry @ExcelExport with a header name, which marks them for export; ids,
 * term keys, course id and tache type do not. It is a plain bean with no logic.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import com.talvirio.component.annotation.Dictionary;
import com.talvirio.component.annotation.ExcelExport;

/**
 * 环节成绩录入人: 一个实践分组
 */
public class TacheScoreEnterDto {

	/**
	 * Both id and practicalArrangeId carry a practical group id; they are separate fields and this
	 * class does not copy one into the other.
	 */
	private String id; // 实践分组

	/**
	 * Identifier of the entry assignment record, apart from the group ids above.
	 */
	private String tacheScoreEnterId;

	private String practicalArrangeId; // 实践分组ID

	private Integer academicYear;

	private String semesterCode;

	@ExcelExport(name = "年级")
	private Integer grade;

	@ExcelExport(name = "院系")
	private String departmentName;

	@ExcelExport(name = "专业")
	private String majorName;

	private String courseId;

	@ExcelExport(name = "环节号")
	private String courseNo;

	@ExcelExport(name = "环节名称")
	private String courseName;

	/**
	 * The annotation links to tacheTypeName only by a string name, so renaming either field needs
	 * both changed.
	 */
	@Dictionary(code = "GTA_TACHE_CATEGORY", targetField = "tacheTypeName")
	private String tacheTypeCode;

	private String tacheTypeName;

	@ExcelExport(name = "组号")
	private String groupNo;

	/**
	 * Despite its name this is one String, not a List: every instructor appears as "[staff
	 * no]name", joined with 、, for example "[A1]NameA、[B2]NameB" for two instructors.
	 */
	@ExcelExport(name = "指导教师")
	private String userIdList; // "[工号]姓名、..."

	/**
	 * Same "[staff no]name" form as one element of userIdList, but always for a single person.
	 */
	@ExcelExport(name = "录入人")
	private String teacherEntry; // "[工号]姓名"

	/**
	 * Kept as a String so it can hold either the marker "1" or a bracketed staff number, such as
	 * "[A1]NameA"; the note gives no other form.
	 */
	private String entryUserId; // 录入人; "1" 为默认(唯一的指导教师), "[工号]..." 按工号找教师

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTacheScoreEnterId() {
		return tacheScoreEnterId;
	}

	public void setTacheScoreEnterId(String tacheScoreEnterId) {
		this.tacheScoreEnterId = tacheScoreEnterId;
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

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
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

	public String getTacheTypeCode() {
		return tacheTypeCode;
	}

	public void setTacheTypeCode(String tacheTypeCode) {
		this.tacheTypeCode = tacheTypeCode;
	}

	public String getTacheTypeName() {
		return tacheTypeName;
	}

	public void setTacheTypeName(String tacheTypeName) {
		this.tacheTypeName = tacheTypeName;
	}

	public String getGroupNo() {
		return groupNo;
	}

	public void setGroupNo(String groupNo) {
		this.groupNo = groupNo;
	}

	public String getUserIdList() {
		return userIdList;
	}

	public void setUserIdList(String userIdList) {
		this.userIdList = userIdList;
	}

	public String getTeacherEntry() {
		return teacherEntry;
	}

	public void setTeacherEntry(String teacherEntry) {
		this.teacherEntry = teacherEntry;
	}

	public String getEntryUserId() {
		return entryUserId;
	}

	public void setEntryUserId(String entryUserId) {
		this.entryUserId = entryUserId;
	}
}
