/*
 * Holds one student status change record as a flat bean used for display and for Excel export.
 * Code fields marked @Dictionary refer by name to a companion name field, and fields marked
 * @ExcelExport supply the exported columns. Wherever a name field is exported, its code field is
 * not: this holds for sex, change category, change reason and deal status. Nothing inside the
 * class fills any derived field, so every value, including the combined year-semester text and the
 * status name, arrives through setters.
 */
package com.talvirio.cu.edu.studentarchives.alienchange.dto;

import com.talvirio.component.annotation.Dictionary;
import com.talvirio.component.annotation.ExcelExport;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 学籍异动登记
 */
public class AlienChangeRecordDto {

	private Integer index;

	private String recordId;

	private String userId;

	private Integer academicYear;

	/**
	 * The annotation's targetField is a plain string that must equal the semesterCodeName field
	 * name below. The compiler does not check it, so renaming that field without editing the
	 * string breaks the link.
	 */
	@Dictionary(code = "XQ", targetField = "semesterCodeName")
	private String semesterCode;

	private String semesterCodeName;

	/**
	 * Stored text, not computed from academicYear and semesterCode. Setting those two leaves this
	 * field unchanged, so callers must keep all three consistent.
	 */
	@ExcelExport(name = "学年学期")
	private String academicYearSemester;

	/**
	 * Linked by targetField to dataSourceCodeName; neither of the two fields is exported.
	 */
	@Dictionary(code = "GTA_DATA_SOURCE", targetField = "dataSourceCodeName")
	private String dataSourceCode;

	private String dataSourceCodeName;

	@ExcelExport(name = "学号")
	private String studentNo;

	@ExcelExport(name = "姓名")
	private String studentName;

	/**
	 * The code itself is not exported; only sexCodeName carries the 性别 export annotation. A row
	 * whose code is set but whose name field was never filled therefore gets no value for that
	 * column from the code.
	 */
	@Dictionary(code = "GB/T 2261.1-2003", targetField = "sexCodeName")
	private String sexCode;

	@ExcelExport(name = "性别")
	private String sexCodeName;

	@ExcelExport(name = "年级")
	private Integer classGrade;

	@ExcelExport(name = "院系")
	private String departmentName;

	@ExcelExport(name = "专业")
	private String majorName;

	@ExcelExport(name = "班级")
	private String className;

	/**
	 * Linked by targetField to schoolStatusCodeName; neither of the two fields is exported.
	 */
	@Dictionary(code = "GTA_SCHOOL_STATUS", targetField = "schoolStatusCodeName")
	private String schoolStatusCode;

	private String schoolStatusCodeName;

	private String alienChangeCategoryCode;

	@ExcelExport(name = "异动类别")
	private String alienChangeCategoryCodeName;

	/**
	 * Linked by targetField to alienChangeReasonCodeName, which is the exported 异动原因 column; the
	 * code itself is not exported.
	 */
	@Dictionary(code = "XJYDYY", targetField = "alienChangeReasonCodeName")
	private String alienChangeReasonCode;

	@ExcelExport(name = "异动原因")
	private String alienChangeReasonCodeName;

	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date alienChangeDate;

	private String documentSymbol;

	@ExcelExport(name = "备注")
	private String remark;

	/**
	 * afterGrade and the three after-id fields below hold an Integer and three id strings, with no
	 * name fields beside them. None is exported, unlike classGrade, departmentName, majorName and
	 * className above.
	 */
	private Integer afterGrade;

	private String afterDepartmentId;

	private String afterMajorId;

	private String afterClassId;

	/**
	 * Integer status with no annotation. The exported dealStatusName below is a separate field
	 * that nothing in the class derives from this value, so both must be set.
	 */
	private Integer dealStatus;

	@ExcelExport(name = "处理状态")
	private String dealStatusName;

	public Integer getIndex() {
		return index;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}

	public String getRecordId() {
		return recordId;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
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

	public String getSemesterCodeName() {
		return semesterCodeName;
	}

	public void setSemesterCodeName(String semesterCodeName) {
		this.semesterCodeName = semesterCodeName;
	}

	public String getAcademicYearSemester() {
		return academicYearSemester;
	}

	public void setAcademicYearSemester(String academicYearSemester) {
		this.academicYearSemester = academicYearSemester;
	}

	public String getDataSourceCode() {
		return dataSourceCode;
	}

	public void setDataSourceCode(String dataSourceCode) {
		this.dataSourceCode = dataSourceCode;
	}

	public String getDataSourceCodeName() {
		return dataSourceCodeName;
	}

	public void setDataSourceCodeName(String dataSourceCodeName) {
		this.dataSourceCodeName = dataSourceCodeName;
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

	public String getSexCodeName() {
		return sexCodeName;
	}

	public void setSexCodeName(String sexCodeName) {
		this.sexCodeName = sexCodeName;
	}

	public Integer getClassGrade() {
		return classGrade;
	}

	public void setClassGrade(Integer classGrade) {
		this.classGrade = classGrade;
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

	public String getSchoolStatusCode() {
		return schoolStatusCode;
	}

	public void setSchoolStatusCode(String schoolStatusCode) {
		this.schoolStatusCode = schoolStatusCode;
	}

	public String getSchoolStatusCodeName() {
		return schoolStatusCodeName;
	}

	public void setSchoolStatusCodeName(String schoolStatusCodeName) {
		this.schoolStatusCodeName = schoolStatusCodeName;
	}

	public String getAlienChangeCategoryCode() {
		return alienChangeCategoryCode;
	}

	public void setAlienChangeCategoryCode(String alienChangeCategoryCode) {
		this.alienChangeCategoryCode = alienChangeCategoryCode;
	}

	public String getAlienChangeCategoryCodeName() {
		return alienChangeCategoryCodeName;
	}

	public void setAlienChangeCategoryCodeName(String alienChangeCategoryCodeName) {
		this.alienChangeCategoryCodeName = alienChangeCategoryCodeName;
	}

	public String getAlienChangeReasonCode() {
		return alienChangeReasonCode;
	}

	public void setAlienChangeReasonCode(String alienChangeReasonCode) {
		this.alienChangeReasonCode = alienChangeReasonCode;
	}

	public String getAlienChangeReasonCodeName() {
		return alienChangeReasonCodeName;
	}

	public void setAlienChangeReasonCodeName(String alienChangeReasonCodeName) {
		this.alienChangeReasonCodeName = alienChangeReasonCodeName;
	}

	public Date getAlienChangeDate() {
		return alienChangeDate;
	}

	public void setAlienChangeDate(Date alienChangeDate) {
		this.alienChangeDate = alienChangeDate;
	}

	public String getDocumentSymbol() {
		return documentSymbol;
	}

	public void setDocumentSymbol(String documentSymbol) {
		this.documentSymbol = documentSymbol;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getAfterGrade() {
		return afterGrade;
	}

	public void setAfterGrade(Integer afterGrade) {
		this.afterGrade = afterGrade;
	}

	public String getAfterDepartmentId() {
		return afterDepartmentId;
	}

	public void setAfterDepartmentId(String afterDepartmentId) {
		this.afterDepartmentId = afterDepartmentId;
	}

	public String getAfterMajorId() {
		return afterMajorId;
	}

	public void setAfterMajorId(String afterMajorId) {
		this.afterMajorId = afterMajorId;
	}

	public String getAfterClassId() {
		return afterClassId;
	}

	public void setAfterClassId(String afterClassId) {
		this.afterClassId = afterClassId;
	}

	public Integer getDealStatus() {
		return dealStatus;
	}

	public void setDealStatus(Integer dealStatus) {
		this.dealStatus = dealStatus;
	}

	public String getDealStatusName() {
		return dealStatusName;
	}

	public void setDealStatusName(String dealStatusName) {
		this.dealStatusName = dealStatusName;
	}
}
