/*
 * Holds one row of the alien-change student list as a mutable bean: seventeen private fields, each
 * with a plain getter and setter and no validation, conversion or derived value. Every field is a
 * reference type with no initializer, so a new instance has all fields null until they are set.
 * Each id or code field and its matching name field (department, major, class, category, status)
 * is stored independently, so nothing keeps a name in step with its id or code.
 */
package com.talvirio.cu.edu.choicecourse.manage.dto;

/**
 * 异动学生列表项
 */
public class ChoiceAlienChangeListDto {

	private String recordId;

	/**
	 * Boxed Integer, like grade below, so an unset value is null rather than 0, and unboxing a
	 * null into an int parameter or arithmetic throws NullPointerException.
	 */
	private Integer academicYear;

	private String semesterCode;

	private String userId;

	private String studentNo;

	private String studentName;

	private Integer grade;

	private String departmentId;

	private String departmentName;

	private String majorId;

	private String majorName;

	private String classId;

	private String className;

	/**
	 * The category code and the category name below are separate strings, and setting one never
	 * updates the other.
	 */
	private String alienChangeCategoryCode;

	private String alienChangeCategoryName;

	/**
	 * Boxed Integer, so an unset status is null, not 0. A test such as status == 0 unboxes the
	 * field and throws NullPointerException when it is null, so check for null first or use
	 * Integer.valueOf(0).equals(status).
	 */
	private Integer choiceProcessStatus;

	/**
	 * Set separately from choiceProcessStatus. Changing the status through its setter, say from 0
	 * to 1, leaves whatever name was stored earlier in place until this setter is also called.
	 */
	private String choiceProcessStatusName;

	public String getRecordId() {
		return recordId;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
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

	public String getAlienChangeCategoryCode() {
		return alienChangeCategoryCode;
	}

	public void setAlienChangeCategoryCode(String alienChangeCategoryCode) {
		this.alienChangeCategoryCode = alienChangeCategoryCode;
	}

	public String getAlienChangeCategoryName() {
		return alienChangeCategoryName;
	}

	public void setAlienChangeCategoryName(String alienChangeCategoryName) {
		this.alienChangeCategoryName = alienChangeCategoryName;
	}

	public Integer getChoiceProcessStatus() {
		return choiceProcessStatus;
	}

	public void setChoiceProcessStatus(Integer choiceProcessStatus) {
		this.choiceProcessStatus = choiceProcessStatus;
	}

	public String getChoiceProcessStatusName() {
		return choiceProcessStatusName;
	}

	public void setChoiceProcessStatusName(String choiceProcessStatusName) {
		this.choiceProcessStatusName = choiceProcessStatusName;
	}
}
