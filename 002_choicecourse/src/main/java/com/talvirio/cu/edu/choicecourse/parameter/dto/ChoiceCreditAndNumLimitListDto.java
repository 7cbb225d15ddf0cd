/*
 * Holds one grade-and-major row of the credit and course-count limit list: its identifying fields,
 * display names, a list of packed strings and a nested list of CreditAndNumLimitDataDto items. All
 * eleven fields have plain getters and setters, nothing is computed or validated, and both lists
 * are stored by reference.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dto;

import java.util.List;

/**
 * 年级专业的学分、门数上限列表项; gradeMajorIdList 为各年级专业的 id|学年|学期|年级|专业|院系
 */
public class ChoiceCreditAndNumLimitListDto {

	/**
	 * Boxed Integer position that is null until set; nothing in this class assigns it.
	 */
	private Integer indexNum;

	/**
	 * A String here, while the query DTO in this package holds academicYear as an Integer. Copying
	 * between them needs a conversion such as String.valueOf or Integer.valueOf, and
	 * Integer.valueOf throws NumberFormatException on non-numeric text.
	 */
	private String academicYear;

	private String semesterCode;

	private String gradeMajorId;

	private Integer grade;

	private String majorId;

	private String departmentId;

	private String departmentName;

	private String majorName;

	/**
	 * Each entry packs several values into one String. If entries are split on the bar separator,
	 * use split("\\|"), because String.split takes a regex and a bare bar splits between every
	 * character. For example, "a|b".split("\\|") gives a and b.
	 */
	private List<String> gradeMajorIdList;

	/**
	 * CreditAndNumLimitDataDto is in this package. Its contents are neither set nor read here, and
	 * the list is kept by reference.
	 */
	private List<CreditAndNumLimitDataDto> list;

	public Integer getIndexNum() {
		return indexNum;
	}

	public void setIndexNum(Integer indexNum) {
		this.indexNum = indexNum;
	}

	public String getAcademicYear() {
		return academicYear;
	}

	public void setAcademicYear(String academicYear) {
		this.academicYear = academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public void setSemesterCode(String semesterCode) {
		this.semesterCode = semesterCode;
	}

	public String getGradeMajorId() {
		return gradeMajorId;
	}

	public void setGradeMajorId(String gradeMajorId) {
		this.gradeMajorId = gradeMajorId;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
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

	public List<String> getGradeMajorIdList() {
		return gradeMajorIdList;
	}

	public void setGradeMajorIdList(List<String> gradeMajorIdList) {
		this.gradeMajorIdList = gradeMajorIdList;
	}

	public List<CreditAndNumLimitDataDto> getList() {
		return list;
	}

	public void setList(List<CreditAndNumLimitDataDto> list) {
		this.list = list;
	}
}
