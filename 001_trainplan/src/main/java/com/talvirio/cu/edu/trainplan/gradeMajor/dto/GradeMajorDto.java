/*
 * Holds one grade-major row for display and spreadsheet export. The fields marked @ExcelExport
 * give the export columns. The two @Dictionary fields hold codes, and their targetField names the
 * field meant to receive the looked-up display name. The remaining fields carry ids and extra
 * values without export markers. Every accessor is a plain get/set pair with no derived values.
 */
package com.talvirio.cu.edu.trainplan.gradeMajor.dto;

import com.talvirio.component.annotation.Dictionary;
import com.talvirio.component.annotation.ExcelExport;

/**
 * 年级专业; 导出的列为 @ExcelExport 的字段
 */
public class GradeMajorDto {

	@ExcelExport(name = "序号")
	private Integer id;

	@ExcelExport(name = "年级")
	private Integer grade;

	@ExcelExport(name = "院系")
	private String departmentName;

	@ExcelExport(name = "专业代码")
	private String majorNo;

	@ExcelExport(name = "专业名称")
	private String majorName;

	@ExcelExport(name = "学制")
	private String educationSys;

	/**
	 * The targetField text matches the field name trainLevelName. A rename of either must keep the
	 * two equal, since nothing else ties them together.
	 */
	@Dictionary(code = "PYCC", targetField = "trainLevelName")
	private String trainLevelCode;

	@ExcelExport(name = "培养层次")
	private String trainLevelName;

	/**
	 * The same pairing applies here: targetField points seansonCode's looked-up name at
	 * seansonName. enrollSeasonCode below is a separate field, and nothing here copies to or from
	 * it.
	 */
	@Dictionary(code = "GTA_ENROLL_SEASON", targetField = "seansonName")
	private String seansonCode;

	@ExcelExport(name = "招生季节")
	private String seansonName;

	private String gradeMajorId;

	private String majorId;

	private String departmentId;

	private String enrollSeasonCode;

	private String campusName;

	/**
	 * This is a primitive int, so it defaults to 0 and can never be null, unlike the Integer
	 * fields beside it.
	 */
	private int redNum;

	/**
	 * sourceGrade and goalGrade are independent Integers; nothing here compares them or checks
	 * either against grade.
	 */
	private Integer sourceGrade;

	private Integer goalGrade;

	private String name;

	private String value;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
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

	public String getMajorNo() {
		return majorNo;
	}

	public void setMajorNo(String majorNo) {
		this.majorNo = majorNo;
	}

	public String getMajorName() {
		return majorName;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
	}

	public String getEducationSys() {
		return educationSys;
	}

	public void setEducationSys(String educationSys) {
		this.educationSys = educationSys;
	}

	public String getTrainLevelCode() {
		return trainLevelCode;
	}

	public void setTrainLevelCode(String trainLevelCode) {
		this.trainLevelCode = trainLevelCode;
	}

	public String getTrainLevelName() {
		return trainLevelName;
	}

	public void setTrainLevelName(String trainLevelName) {
		this.trainLevelName = trainLevelName;
	}

	public String getSeansonCode() {
		return seansonCode;
	}

	public void setSeansonCode(String seansonCode) {
		this.seansonCode = seansonCode;
	}

	public String getSeansonName() {
		return seansonName;
	}

	public void setSeansonName(String seansonName) {
		this.seansonName = seansonName;
	}

	public String getGradeMajorId() {
		return gradeMajorId;
	}

	public void setGradeMajorId(String gradeMajorId) {
		this.gradeMajorId = gradeMajorId;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getEnrollSeasonCode() {
		return enrollSeasonCode;
	}

	public void setEnrollSeasonCode(String enrollSeasonCode) {
		this.enrollSeasonCode = enrollSeasonCode;
	}

	public String getCampusName() {
		return campusName;
	}

	public void setCampusName(String campusName) {
		this.campusName = campusName;
	}

	public int getRedNum() {
		return redNum;
	}

	public void setRedNum(int redNum) {
		this.redNum = redNum;
	}

	public Integer getSourceGrade() {
		return sourceGrade;
	}

	public void setSourceGrade(Integer sourceGrade) {
		this.sourceGrade = sourceGrade;
	}

	public Integer getGoalGrade() {
		return goalGrade;
	}

	public void setGoalGrade(Integer goalGrade) {
		this.goalGrade = goalGrade;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
