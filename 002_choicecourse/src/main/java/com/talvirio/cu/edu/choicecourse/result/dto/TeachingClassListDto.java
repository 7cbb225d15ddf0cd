/*
 * Describes one row of a teaching class roster: the offering department, course and teaching class
 * with its teachers, then the enrolled student's grade, department, major, class, number, name and
 * sex. Every field except the two ids and sexCode carries an @ExcelExport label. The sex code is
 * resolved to sexName through @Dictionary, and the name field, not the code, is the one labelled
 * for export.
 */
package com.talvirio.cu.edu.choicecourse.result.dto;

import com.talvirio.component.annotation.Dictionary;
import com.talvirio.component.annotation.ExcelExport;

/**
 * 教学班花名册列表项
 */
public class TeachingClassListDto {

	/**
	 * Identifies the student-in-class record behind the row. Like userId, it is not labelled for
	 * export.
	 */
	private String teachingClassStudentId;

	private String userId;

	@ExcelExport(name = "开课单位")
	private String openDepartmentName;

	@ExcelExport(name = "课程号")
	private String courseNo;

	@ExcelExport(name = "课程名称")
	private String courseName;

	@ExcelExport(name = "教学班")
	private String teachingClassNo;

	/**
	 * A single String, not a collection, so any number of teachers must already be combined into
	 * this one value by whoever sets it.
	 */
	@ExcelExport(name = "任课教师")
	private String teacherList;

	@ExcelExport(name = "年级")
	private Integer grade;

	@ExcelExport(name = "院系")
	private String departmentName;

	@ExcelExport(name = "专业")
	private String majorName;

	@ExcelExport(name = "班级")
	private String className;

	@ExcelExport(name = "学号")
	private String studentNo;

	@ExcelExport(name = "姓名")
	private String studentName;

	/**
	 * Uses the same dictionary code and targetField as ChoiceStudentListDto, and targetField must
	 * keep matching the field name sexName.
	 */
	@Dictionary(code = "GB/T 2261.1-2003", targetField = "sexName")
	private String sexCode;

	@ExcelExport(name = "性别")
	private String sexName;

	public String getTeachingClassStudentId() {
		return teachingClassStudentId;
	}

	public void setTeachingClassStudentId(String teachingClassStudentId) {
		this.teachingClassStudentId = teachingClassStudentId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getOpenDepartmentName() {
		return openDepartmentName;
	}

	public void setOpenDepartmentName(String openDepartmentName) {
		this.openDepartmentName = openDepartmentName;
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

	public String getTeacherList() {
		return teacherList;
	}

	public void setTeacherList(String teacherList) {
		this.teacherList = teacherList;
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

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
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
}
