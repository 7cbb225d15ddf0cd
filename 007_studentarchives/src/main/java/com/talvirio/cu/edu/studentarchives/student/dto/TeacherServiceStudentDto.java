/*
 * Carries one row of a class roster, filled by the caller and then shown or exported. Fields
 * marked @ExcelExport become spreadsheet columns, titled by the annotation's name. Each
 * @Dictionary field holds a code and, through targetField, names the companion field that carries
 * its readable name; that companion field is the one exported.
 */
package com.talvirio.cu.edu.studentarchives.student.dto;

import com.talvirio.component.annotation.Dictionary;
import com.talvirio.component.annotation.ExcelExport;

/**
 * 辅导员班级名册的一行
 */
public class TeacherServiceStudentDto {

	private String userId;

	@ExcelExport(name = "学号")
	private String studentNo;

	@ExcelExport(name = "姓名")
	private String studentName;

	@Dictionary(code = "GB/T 2261.1-2003", targetField = "sexName")
	private String sexCode;

	@ExcelExport(name = "性别")
	private String sexName;

	/**
	 * Boxed Integer, so a row without a grade holds null rather than 0.
	 */
	@ExcelExport(name = "年级")
	private Integer classGrade;

	/**
	 * Not exported; className is the column shown, so two classes with the same name can only be
	 * told apart by this id.
	 */
	private String classId;

	@ExcelExport(name = "班级")
	private String className;

	@ExcelExport(name = "手机号码")
	private String mobilePhone;

	/**
	 * Uses the same dictionary name that ArchievesStatus lists its values under, so codes here
	 * share that enum's string form.
	 */
	@Dictionary(code = "GTA_ARCHIEVES_STATUS", targetField = "archievesStatusName")
	private String archievesStatusCode;

	@ExcelExport(name = "学籍状态")
	private String archievesStatusName;

	/**
	 * Pairs with schoolStatusName in the same way; the dictionary name matches the one
	 * SchoolStatus lists its values under.
	 */
	@Dictionary(code = "GTA_SCHOOL_STATUS", targetField = "schoolStatusName")
	private String schoolStatusCode;

	@ExcelExport(name = "在校状态")
	private String schoolStatusName;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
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

	public Integer getClassGrade() {
		return classGrade;
	}

	public void setClassGrade(Integer classGrade) {
		this.classGrade = classGrade;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getArchievesStatusCode() {
		return archievesStatusCode;
	}

	public void setArchievesStatusCode(String archievesStatusCode) {
		this.archievesStatusCode = archievesStatusCode;
	}

	public String getArchievesStatusName() {
		return archievesStatusName;
	}

	public void setArchievesStatusName(String archievesStatusName) {
		this.archievesStatusName = archievesStatusName;
	}

	public String getSchoolStatusCode() {
		return schoolStatusCode;
	}

	public void setSchoolStatusCode(String schoolStatusCode) {
		this.schoolStatusCode = schoolStatusCode;
	}

	public String getSchoolStatusName() {
		return schoolStatusName;
	}

	public void setSchoolStatusName(String schoolStatusName) {
		this.schoolStatusName = schoolStatusName;
	}
}
