/*
 * Carries the filter values for looking up alien-change students as nine private fields with plain
 * getters and setters and no checks. A field left unset is simply null here, and the code that
 * reads this object decides how a null or a value narrows the lookup. departmentId and
 * departmentIdList are stored independently, so both can be set at once.
 */
package com.talvirio.cu.edu.choicecourse.manage.dto;

import java.util.List;

/**
 * 异动学生查询条件(choiceProcessStatus 为 0 时查未处理的)
 */
public class ChoiceAlienChangeQueryDto {

	private Integer academicYear;

	private String semesterCode;

	private String alienChangeCategoryCode;

	private Integer grade;

	private String departmentId;

	private String majorId;

	private String studentNo;

	/**
	 * Integer, so 0 and null are distinct states: an unset field is null, not 0.
	 */
	private Integer choiceProcessStatus;

	/**
	 * The setter keeps the caller's list reference without copying it, so later adds or removes on
	 * that list show through getDepartmentIdList. An empty list and null are also distinct values.
	 */
	private List<String> departmentIdList;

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

	public String getAlienChangeCategoryCode() {
		return alienChangeCategoryCode;
	}

	public void setAlienChangeCategoryCode(String alienChangeCategoryCode) {
		this.alienChangeCategoryCode = alienChangeCategoryCode;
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

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getStudentNo() {
		return studentNo;
	}

	public void setStudentNo(String studentNo) {
		this.studentNo = studentNo;
	}

	public Integer getChoiceProcessStatus() {
		return choiceProcessStatus;
	}

	public void setChoiceProcessStatus(Integer choiceProcessStatus) {
		this.choiceProcessStatus = choiceProcessStatus;
	}

	public List<String> getDepartmentIdList() {
		return departmentIdList;
	}

	public void setDepartmentIdList(List<String> departmentIdList) {
		this.departmentIdList = departmentIdList;
	}
}
