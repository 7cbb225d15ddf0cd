/*
 * One row of the anticipated-graduates export. Fields marked @ExcelExport become sheet columns
 * under the given header names. The two code fields have no @ExcelExport; instead their
 * @Dictionary annotation names a dictionary and the exported name field, so the sheet shows the
 * training level and status as names rather than codes. The remaining columns are plain values
 * copied in as they are.
 */
package com.talvirio.cu.edu.graduation.process.dto;

import com.talvirio.component.annotation.Dictionary;
import com.talvirio.component.annotation.ExcelExport;

/**
 * 预计毕业学生名单的导出行
 */
public class AnticipatedGraduateStudentExportDto {

	@ExcelExport(name = "毕业年届")
	private Integer graduateYear;

	@ExcelExport(name = "年级")
	private Integer grade;

	@ExcelExport(name = "院系")
	private String departmentName;

	@ExcelExport(name = "专业")
	private String majorName;

	/**
	 * PYCC dictionary; targetField refers to trainingLevelName by string, and this code is not
	 * exported itself.
	 */
	@Dictionary(code = "PYCC", targetField = "trainingLevelName")
	private String trainingLevelCode;

	@ExcelExport(name = "培养层次")
	private String trainingLevelName;

	@ExcelExport(name = "班级")
	private String className;

	@ExcelExport(name = "学号")
	private String studentNo;

	@ExcelExport(name = "姓名")
	private String studentName;

	/**
	 * XSDQZT dictionary; currentStatusName is the exported name field, and the code stays off the
	 * sheet.
	 */
	@Dictionary(code = "XSDQZT", targetField = "currentStatusName")
	private String currentStatusCode;

	@ExcelExport(name = "学籍状态")
	private String currentStatusName;

	@ExcelExport(name = "毕业类型")
	private String graduateTypeName;

	public Integer getGraduateYear() {
		return graduateYear;
	}

	public void setGraduateYear(Integer graduateYear) {
		this.graduateYear = graduateYear;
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

	public String getTrainingLevelCode() {
		return trainingLevelCode;
	}

	public void setTrainingLevelCode(String trainingLevelCode) {
		this.trainingLevelCode = trainingLevelCode;
	}

	public String getTrainingLevelName() {
		return trainingLevelName;
	}

	public void setTrainingLevelName(String trainingLevelName) {
		this.trainingLevelName = trainingLevelName;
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

	public String getCurrentStatusCode() {
		return currentStatusCode;
	}

	public void setCurrentStatusCode(String currentStatusCode) {
		this.currentStatusCode = currentStatusCode;
	}

	public String getCurrentStatusName() {
		return currentStatusName;
	}

	public void setCurrentStatusName(String currentStatusName) {
		this.currentStatusName = currentStatusName;
	}

	public String getGraduateTypeName() {
		return graduateTypeName;
	}

	public void setGraduateTypeName(String graduateTypeName) {
		this.graduateTypeName = graduateTypeName;
	}
}
