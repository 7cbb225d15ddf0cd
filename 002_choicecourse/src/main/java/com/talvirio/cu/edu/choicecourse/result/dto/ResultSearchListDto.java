/*
 * Describes one row of the selection-result list: the student, the course and teaching class, and
 * how and when the choice was made. Fields annotated with @ExcelExport carry a Chinese label,
 * while the ids, the raw codes and the dictionary-resolved names carry none. The course type and
 * attribute codes are paired with name fields through @Dictionary, and a separate courseType
 * string is the one marked for export.
 */
package com.talvirio.cu.edu.choicecourse.result.dto;

import com.talvirio.component.annotation.Dictionary;
import com.talvirio.component.annotation.ExcelExport;

/**
 * 选课结果查询列表项
 */
public class ResultSearchListDto {

	private String teachingClassStudentId;

	private String userId;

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

	@ExcelExport(name = "课程号")
	private String courseNo;

	@ExcelExport(name = "课程名称")
	private String courseName;

	/**
	 * A Double, so fractional credits such as 1.5 are kept exactly as given. It is null when the
	 * row carries no credit.
	 */
	@ExcelExport(name = "学分")
	private Double credit;

	/**
	 * courseTypeCode and courseAttributeCode each name their *Name sibling as targetField. Neither
	 * the codes nor those names are marked for export.
	 */
	@Dictionary(code = "GTA_COURSE_CATEGORY", targetField = "courseTypeName")
	private String courseTypeCode;

	private String courseTypeName;

	@Dictionary(code = "GTA_COURSE_ATTRIBUTE", targetField = "courseAttributeName")
	private String courseAttributeCode;

	private String courseAttributeName;

	/**
	 * A plain String marked for export, separate from courseTypeCode and courseTypeName. Nothing
	 * in this class derives it from them, so whoever builds the row must fill it.
	 */
	@ExcelExport(name = "课程类型")
	private String courseType;

	@ExcelExport(name = "教学班")
	private String teachingClassNo;

	private Integer choiceWay;

	@ExcelExport(name = "选课方式")
	private String choiceWayName;

	/**
	 * A String rather than a Date, so the time appears exactly as it was formatted by whoever sets
	 * it.
	 */
	@ExcelExport(name = "选课时间")
	private String createTimeName;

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

	public String getCourseType() {
		return courseType;
	}

	public void setCourseType(String courseType) {
		this.courseType = courseType;
	}

	public String getTeachingClassNo() {
		return teachingClassNo;
	}

	public void setTeachingClassNo(String teachingClassNo) {
		this.teachingClassNo = teachingClassNo;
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

	public String getCreateTimeName() {
		return createTimeName;
	}

	public void setCreateTimeName(String createTimeName) {
		this.createTimeName = createTimeName;
	}
}
