/*
 * Describes one row of a student roll listing. Fields marked @ExcelExport carry a Chinese label in
 * their name attribute, while the ids, departmentNo and the separate province, city and area
 * fields carry none. Each code field marked @Dictionary names a dictionary code and, through
 * targetField, the sibling field that holds the matching display name, and no two codes share a
 * name field. The accessors are plain, with no logic linking a code to its name.
 */
package com.talvirio.cu.edu.studentarchives.statistics.dto;

import com.talvirio.component.annotation.Dictionary;
import com.talvirio.component.annotation.ExcelExport;

import java.util.Date;

public class StudentRollDto {

	/**
	 * The field name is capitalized, unlike its siblings, while its accessors still use the usual
	 * getAcademicYearSemester and setAcademicYearSemester names.
	 */
	@ExcelExport(name = "学年学期")
	private String AcademicYearSemester;

	@ExcelExport(name = "年级")
	private Integer grade;

	private String departmentId;

	@ExcelExport(name = "院系")
	private String departmentName;

	private String departmentNo;

	@ExcelExport(name = "专业")
	private String majorName;

	/**
	 * targetField holds a field name as a plain string that the compiler does not check, so
	 * renaming trainingLevelName also requires changing this string.
	 */
	@Dictionary(code = "PYCC",targetField = "trainingLevelName")
	private String trainingLevelCode;

	@ExcelExport(name = "培养层次")
	private String trainingLevelName;

	private String classId;

	@ExcelExport(name = "班级")
	private String className;

	private String userId;

	@ExcelExport(name = "学号")
	private String studentNo;

	@ExcelExport(name = "姓名")
	private String studentName;

	@Dictionary(code = "GB/T 2261.1-2003",targetField = "sexName")
	private String sexCode;

	@ExcelExport(name = "性别")
	private String sexName;

	@Dictionary(code = "GB/T 3304-1991",targetField = "nationName")
	private String nationCode;

	@ExcelExport(name = "民族")
	private String nationName;

	@ExcelExport(name = "出生日期")
	private Date birthday;

	/**
	 * province, city and area are stored apart from provinceCityArea, and nothing here builds the
	 * combined value from the three parts, so whoever fills the row must set it.
	 */
	private String province;

	private String city;

	private String area;

	@ExcelExport(name = "生源地")
	private String provinceCityArea;

	/**
	 * idCard is held as a plain String with no format check.
	 */
	@ExcelExport(name = "身份证号")
	private String idCard;

	/**
	 * Each status code, like the sex and nation codes above, is paired through targetField with
	 * the name field declared right after it.
	 */
	@Dictionary(code = "GTA_ARCHIEVES_STATUS",targetField = "archievesStatusName")
	private String archievesStatusCode;

	@ExcelExport(name = "学籍状态")
	private String archievesStatusName;

	@Dictionary(code = "GTA_SCHOOL_STATUS",targetField = "schoolStatusName")
	private String schoolStatusCode;

	@ExcelExport(name = "在校状态")
	private String schoolStatusName;

	/**
	 * remark is exported like the other annotated fields but has no dictionary pairing, so it
	 * holds free text as given.
	 */
	@ExcelExport(name = "备注")
	private String remark;

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getDepartmentNo() {
		return departmentNo;
	}

	public void setDepartmentNo(String departmentNo) {
		this.departmentNo = departmentNo;
	}

	public String getAcademicYearSemester() {
		return AcademicYearSemester;
	}

	/**
	 * Works without this. only because the capitalized field and the lowercase parameter are
	 * different identifiers; renaming the field to lowercase without adding this. would assign the
	 * parameter to itself and leave the field null.
	 */
	public void setAcademicYearSemester(String academicYearSemester) {
		AcademicYearSemester = academicYearSemester;
	}

	public String getProvinceCityArea() {
		return provinceCityArea;
	}

	public void setProvinceCityArea(String provinceCityArea) {
		this.provinceCityArea = provinceCityArea;
	}

	public Integer getGrade() {
		return grade;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public String getMajorName() {
		return majorName;
	}

	public String getClassId() {
		return classId;
	}

	public String getClassName() {
		return className;
	}

	public String getTrainingLevelCode() {
		return trainingLevelCode;
	}

	public String getTrainingLevelName() {
		return trainingLevelName;
	}

	public String getStudentNo() {
		return studentNo;
	}

	public String getStudentName() {
		return studentName;
	}

	public String getSexCode() {
		return sexCode;
	}

	public String getSexName() {
		return sexName;
	}

	public String getNationCode() {
		return nationCode;
	}

	public String getNationName() {
		return nationName;
	}

	/**
	 * Returns the mutable Date held by the row itself, so changing it through the returned
	 * reference changes this row.
	 */
	public Date getBirthday() {
		return birthday;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getArea() {
		return area;
	}

	public String getIdCard() {
		return idCard;
	}

	public String getArchievesStatusCode() {
		return archievesStatusCode;
	}

	public String getArchievesStatusName() {
		return archievesStatusName;
	}

	public String getSchoolStatusCode() {
		return schoolStatusCode;
	}

	public String getSchoolStatusName() {
		return schoolStatusName;
	}

	public String getRemark() {
		return remark;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public void setTrainingLevelCode(String trainingLevelCode) {
		this.trainingLevelCode = trainingLevelCode;
	}

	public void setTrainingLevelName(String trainingLevelName) {
		this.trainingLevelName = trainingLevelName;
	}

	public void setStudentNo(String studentNo) {
		this.studentNo = studentNo;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public void setSexCode(String sexCode) {
		this.sexCode = sexCode;
	}

	public void setSexName(String sexName) {
		this.sexName = sexName;
	}

	public void setNationCode(String nationCode) {
		this.nationCode = nationCode;
	}

	public void setNationName(String nationName) {
		this.nationName = nationName;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public void setArchievesStatusCode(String archievesStatusCode) {
		this.archievesStatusCode = archievesStatusCode;
	}

	public void setArchievesStatusName(String archievesStatusName) {
		this.archievesStatusName = archievesStatusName;
	}

	public void setSchoolStatusCode(String schoolStatusCode) {
		this.schoolStatusCode = schoolStatusCode;
	}

	public void setSchoolStatusName(String schoolStatusName) {
		this.schoolStatusName = schoolStatusName;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
