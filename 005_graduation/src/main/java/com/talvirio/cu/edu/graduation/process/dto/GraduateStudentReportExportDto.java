/*
 * Describes one row of an Excel export of graduating or completing students, where each field
 * annotated with @ExcelExport supplies one column under the header given in its name. The two code
 * fields carry @Dictionary instead, each naming a dictionary code and, through targetField, the
 * name field that does have a column. The class holds values only and does no lookup or formatting
 * itself.
 */
package com.talvirio.cu.edu.graduation.process.dto;

import com.talvirio.component.annotation.Dictionary;
import com.talvirio.component.annotation.ExcelExport;

/**
 * 毕业(结业)学生名册的导出行
 */
public class GraduateStudentReportExportDto {

	@ExcelExport(name = "毕业年届")
	private Integer graduateYear;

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

	@Dictionary(code = "GB/T 2261.1-2003", targetField = "sexName")
	private String sexCode;

	@ExcelExport(name = "性别")
	private String sexName;

	/**
	 * Same pattern as sexCode: the code is absent from the export annotations, and
	 * trainingLevelName is the annotated target.
	 */
	@Dictionary(code = "PYCC", targetField = "trainingLevelName")
	private String trainingLevelCode;

	@ExcelExport(name = "培养层次")
	private String trainingLevelName;

	/**
	 * A plain String, exported as given; this class neither builds nor checks its format.
	 */
	@ExcelExport(name = "毕业证书编号")
	private String diplomaNo;

	public Integer getGraduateYear() {
		return graduateYear;
	}

	public void setGraduateYear(Integer graduateYear) {
		this.graduateYear = graduateYear;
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

	public String getDiplomaNo() {
		return diplomaNo;
	}

	public void setDiplomaNo(String diplomaNo) {
		this.diplomaNo = diplomaNo;
	}
}
