/*
 * Holds one row of the registration roster as shown and exported, keeping ids and codes beside
 * readable names. @Dictionary links sexCode to sexName and trainingLevelCode to trainingLevelName.
 * Only the name side of those pairs carries @ExcelExport, as do the department, major and class
 * names. The report status is kept both as an Integer and as exported text, and no accessor
 * converts between paired fields.
 */
package com.talvirio.cu.edu.studentarchives.register.dto;

import com.talvirio.component.annotation.Dictionary;
import com.talvirio.component.annotation.ExcelExport;

/**
 * 报到名册的一行
 */
public class PageReportDto {

	/**
	 * Primitive int, so it reads as 0 until set and is never null.
	 */
	@ExcelExport(name = "序号")
	private int id;

	private String userId;

	/**
	 * academicYear and semesterCode are kept as separate values and are not exported. The exported
	 * academicYearSemester text is set on its own and is not built from them here.
	 */
	private Integer academicYear;

	private String semesterCode;

	@ExcelExport(name = "学年学期")
	private String academicYearSemester;

	@ExcelExport(name = "学号")
	private String studentNo;

	@ExcelExport(name = "姓名")
	private String studentName;

	/**
	 * targetField must equal the sexName field name exactly, since it is a plain string the
	 * compiler does not check. The same holds for trainingLevelCode and trainingLevelName.
	 */
	@Dictionary(code = "GB/T 2261.1-2003", targetField = "sexName")
	private String sexCode;

	@ExcelExport(name = "性别")
	private String sexName;

	/**
	 * Integer grade, exported as is; it may be null.
	 */
	@ExcelExport(name = "年级")
	private Integer grade;

	/**
	 * departmentId, majorId and classId are ids kept with the row but not exported; the matching
	 * name fields after them are the exported columns.
	 */
	private String departmentId;

	@ExcelExport(name = "院系")
	private String departmentName;

	private String majorId;

	@ExcelExport(name = "专业")
	private String majorName;

	private String classId;

	@ExcelExport(name = "班级")
	private String className;

	@Dictionary(code = "PYCC", targetField = "trainingLevelName")
	private String trainingLevelCode;

	@ExcelExport(name = "培养层次")
	private String trainingLevelName;

	private String currentStatusCode;

	private String archievesStatusCode;

	/**
	 * Integer status with no annotation. reportStatusName below is the exported text, and nothing
	 * here derives it from this value, so both must be set together.
	 */
	private Integer reportStatus;

	@ExcelExport(name = "报到状态")
	private String reportStatusName;

	/**
	 * Free-text note exported under 备注; no length or content check is made.
	 */
	@ExcelExport(name = "备注")
	private String remark;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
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

	public String getAcademicYearSemester() {
		return academicYearSemester;
	}

	public void setAcademicYearSemester(String academicYearSemester) {
		this.academicYearSemester = academicYearSemester;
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

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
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

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getMajorName() {
		return majorName;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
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

	public String getCurrentStatusCode() {
		return currentStatusCode;
	}

	public void setCurrentStatusCode(String currentStatusCode) {
		this.currentStatusCode = currentStatusCode;
	}

	public String getArchievesStatusCode() {
		return archievesStatusCode;
	}

	public void setArchievesStatusCode(String archievesStatusCode) {
		this.archievesStatusCode = archievesStatusCode;
	}

	public Integer getReportStatus() {
		return reportStatus;
	}

	public void setReportStatus(Integer reportStatus) {
		this.reportStatus = reportStatus;
	}

	public String getReportStatusName() {
		return reportStatusName;
	}

	public void setReportStatusName(String reportStatusName) {
		this.reportStatusName = reportStatusName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
